// Stand-in for the EJS LauncherApplet: no web page hosts it here.
package org.colos.ejs.library;

public class LauncherApplet extends javax.swing.JApplet {
  public void captureWindow(Model _model, String _name) {}
}
