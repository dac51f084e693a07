/*
 * Connects a RadioactiveDecay model to a RadioactiveDecayView inside the EJS Simulation framework,
 * then sets frame rate, steps per display, description pages and locale. The constructor links
 * model, simulation and view to one another before resetting. setViewLocale writes fixed titles,
 * sizes, tooltips, number formats and images onto view elements by their string ids, and
 * getWindowsList and getMainWindow name frames by those same ids. initMoodle opens a
 * MoodleConnection only when the launching applet supplies every parameter it checks.
 */
package users.dav.wc.stp.RadioactiveDecay_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class RadioactiveDecaySimulation extends Simulation {
    public RadioactiveDecaySimulation(RadioactiveDecay _model,
                                        String _view,
                                        Frame _frame,
                                        URL _codebase, boolean _resetFirst) {
        videoUtil = new VideoUtil();
        // If reading the osp_ejs system property throws, for example because a security manager
        // denies it, the catch treats the run as outside EJS.
        try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
        catch(Exception exc) { setUnderEjs(false); }
      setCodebase(_codebase);
      setModel(_model);
      // The model gets references to this simulation and its view, and _mainView keeps the same
      // view object so setViewLocale can reach its elements.
      _model._simulation = this;
      _mainView = _model._view = new RadioactiveDecayView(this,_view,_frame);
      setView(_model._view);
      // When running as an applet, the frame with id modelFrame is handed to the applet, matching
      // getMainWindow.
      if (_model._isApplet()) _model._getApplet().captureWindow(_model,"modelFrame");
      setFPS(10);
      
        // Steps per display come from the model's preferred value rather than a constant.
        setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
      // The flag only decides whether autoplay is turned off before or after reset; on both paths
      // autoplay ends up off.
      if(_resetFirst) {
        setAutoplay(false);
        reset();
      } else {
        reset();
        setAutoplay(false);
      }
      
         addDescriptionPage("Radioactive Decay",679,297,true);
         addDescriptionPage("Exercises",679,297,true);
         // The panel is rebuilt after both 679 by 297 pages are added so that it shows them.
         recreateDescriptionPanel();

      // An applet locale parameter takes precedence; otherwise the current locale item is
      // re-applied, so setViewLocale runs during construction.
      if((_model._getApplet()!=null) && (_model._getApplet().getParameter("locale")!=null))
           setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
      else setLocaleItem(getLocaleItem(),false);
    }

  @Override
  public List<String> getWindowsList() {
    List<String> winList = new ArrayList<String>();
    winList.add("modelFrame");
    // This id must match the data table frame element in setViewLocale exactly as spelled.
    winList.add("dataTableFame");
    return winList;
  }
  @Override
  public String getMainWindow() { return "modelFrame"; }

  private RadioactiveDecayView  _mainView;      // The main view


    @Override
    protected void setViewLocale() {
      // Each line looks up one element by id; lines with no setProperty call only fetch it and
      // change nothing.
      _mainView.getConfigurableElement("modelFrame").setProperty("title","Radioactive Decay").setProperty("size","532,518"); 
      _mainView.getConfigurableElement("plottingPanel").setProperty("titleX","t").setProperty("titleY","n"); 
    _mainView.getConfigurableElement("analyticCurve"); 
    _mainView.getConfigurableElement("decayTrail"); 
    _mainView.getConfigurableElement("controlPanel"); 
    _mainView.getConfigurableElement("buttonPanel").setProperty("size","120,26"); 
    _mainView.getConfigurableElement("startStopButton").setProperty("tooltip","Starts and stops the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"); 
    _mainView.getConfigurableElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/step.gif").setProperty("tooltip","Single steps the simulation."); 
    _mainView.getConfigurableElement("resetTimeButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset1.gif").setProperty("tooltip","Resets the time."); 
    _mainView.getConfigurableElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Resets the simulation to its default state."); 
    _mainView.getConfigurableElement("parameterPanel").setProperty("size","0,0"); 
    _mainView.getConfigurableElement("nPanel"); 
    _mainView.getConfigurableElement("nLabel").setProperty("text","n = ").setProperty("tooltip","Number of nuclei."); 
    _mainView.getConfigurableElement("nField").setProperty("format","0").setProperty("size","60,24").setProperty("tooltip","Number of nuclei."); 
    _mainView.getConfigurableElement("ratePanel"); 
    _mainView.getConfigurableElement("rateLabel").setProperty("text","$\\lambda$ =").setProperty("tooltip","decay rate"); 
    _mainView.getConfigurableElement("rateField").setProperty("format","0.000").setProperty("size","60,24").setProperty("tooltip","Decay constant."); 
    _mainView.getConfigurableElement("checkPanel"); 
    _mainView.getConfigurableElement("logCheckBox").setProperty("text","semi-log"); 
    _mainView.getConfigurableElement("continuousCheckBox").setProperty("text","continuous"); 
      _mainView.getConfigurableElement("dataTableFame").setProperty("title","Particle Table").setProperty("size","244,509"); 
    // Three column names pair with three formats: integer row number, time to three decimals,
    // integer count.
    _mainView.getConfigurableElement("dataTable").setProperty("columnNames","row#,t,n").setProperty("columnFormat","0,0.000, 0"); 
    _mainView.getConfigurableElement("tableControlPanel"); 
    _mainView.getConfigurableElement("clearTabel").setProperty("text","Clear"); 
    _mainView.getConfigurableElement("stridePanel"); 
    _mainView.getConfigurableElement("strideLabel").setProperty("text","stride = ").setProperty("tooltip","The stride between data points."); 
    _mainView.getConfigurableElement("strideField").setProperty("format","0").setProperty("size","50,24"); 
      // The superclass runs last, after these fixed properties are in place.
      super.setViewLocale();
  }

    @Override
    public LauncherApplet initMoodle() { 
    /** Initiate pedagogical or scoring components here */
        LauncherApplet applet = super.initMoodle();

        // All six parameters must be present; if any is missing, or there is no applet, the moodle
        // field is left unchanged.
        if ((applet != null) && 
            (applet.getParameter("moodle_upload_file") != null)&&
            (applet.getParameter("ejsapp_id") != null)&&
            (applet.getParameter("user_id") != null) &&
            (applet.getParameter("context_id") != null) &&
            (applet.getParameter("language") != null) &&
            (applet.getParameter("username") != null) )
              moodle = new MoodleConnection(applet,this);
              
      // The applet is returned whether or not a connection was made, and may be null.
      return applet;
    }
  

}
