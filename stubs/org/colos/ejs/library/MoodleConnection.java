// Stand-in for the Moodle server.
package org.colos.ejs.library;

public record MoodleConnection(LauncherApplet applet, Simulation simulation) {}
