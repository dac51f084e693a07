// Stand-in for the EJS VideoUtil.
package org.colos.ejs.library.utils;

public class VideoUtil {}
