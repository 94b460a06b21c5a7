/*
 * Runs the dialog that previews a mated curve between two curves the user picks. InitCurves must
 * be called after construction: it asks for two objects, builds the matedLine _s from them, bounds
 * the slider by the first curve's point count and draws the first preview. Each slider change
 * rebuilds and redraws _s, using the slider value as the point count per side. OK keeps the drawn
 * line and Cancel deletes it.
 */
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.TrackBar;

/**
 * Класс, создающий окно для построения сопрягающей кривой
 */

public class matedCurveFrame extends InterfaceFrame
{
   /**
    * Kernel session context; stays -1 until the constructor stores the one passed in.
    */
   long ctxt = -1L;

   /**
    * отображение вычисленной кривой
    */
   matedLine _s;

   Container components = new Container();
   Button IDOK = new Button ();
   Button IDCANCEL = new Button ();
   TrackBar lineSize = new TrackBar ();
   Button on_bCAD = new Button ();

   private void lineSize_scroll(Object sender, Event e)
   {
      // Slider events can fire before InitCurves has built _s, so nothing is rebuilt until then.
      if (_s.IsCreated())
      {
          // ReCreate is given the slider value as num_p, and ReDraw replaces the previous preview
          // so only one line exists.
          _s.ReCreate(ctxt, lineSize.getValue(), false);
          _s.ReDraw(ctxt);
      }
   }
   public boolean InitCurves()
   {
      /**
       * Точки указания на выбранных кривых
       */
      double[] pick_point=new double[3];
      double[] pick_point1=new double[3];
      // Holds exactly the two object ids, because matedLine reads con[0] and con[1].
      int crvs[] = new int[2];
      bCAD.traceMessage(Messenger.GetString(matedCurveMessages.IDS_SELECT_CURVE_F));
      int[] sval = bCAD.pickObject(ctxt, 
                              Messenger.GetString(matedCurveMessages.IDS_SELECT_CURVE_F),
                              true, 0, pick_point);

      // A null result ends setup with nothing created, and the caller then skips the dialog.
      if (sval == null)
      {
         return false;
      }
      crvs[0]=sval[0];
      bCAD.traceMessage(Messenger.GetString(matedCurveMessages.IDS_SELECT_CURVE_S));
      sval = bCAD.pickObject(ctxt,
                        Messenger.GetString(matedCurveMessages.IDS_SELECT_CURVE_S),
                        true, 0, pick_point1);
      if (sval == null)
      {
         return false;
      }
      crvs[1]=sval[0];

      // The pick points are passed on to choose which end of each curve the mated curve starts
      // from.
      _s.Create(ctxt, crvs, 1, pick_point, pick_point1, true);
      /**
       * Установим количество точек при начальной длине сегмента
       */
      lineSize.setMaximum(_s.GetConSize() - 1);
      // Slider values run from 1 to GetConSize() - 1, so num_p stays below the first curve's point
      // count.
      lineSize.setMinimum(1);
      /**
       * Установим количество точек
       */
      lineSize_scroll(null, null);
      // Called directly because setting the range alone does not draw the first preview here.
      return true;
   }

   public matedCurveFrame(long ctxt_)
   {
      ctxt = ctxt_;
      // _s is created before initForm registers lineSize_scroll, because that handler dereferences
      // _s.
      _s = new matedLine();
      // This call is required by the Windows Form Designer.
      initForm();
      // Must follow initForm, which sets the literal English captions that this overwrites.
      UpdateNames();
   }
   private void initForm ()
   {
      IDOK.setLocation (new com.ms.wfc.ui.Point (12, 56));
      IDOK.setSize (new com.ms.wfc.ui.Point (102, 28));
      IDOK.setTabIndex (0);
      IDOK.setText ("OK");
      IDOK.addOnClick (new com.ms.wfc.core.EventHandler (this, "OnOk"));
      IDCANCEL.setLocation (new com.ms.wfc.ui.Point (244, 56));
      IDCANCEL.setSize (new com.ms.wfc.ui.Point (102, 28));
      IDCANCEL.setTabIndex (1);
      IDCANCEL.setText ("Cancel");
      IDCANCEL.addOnClick (new com.ms.wfc.core.EventHandler (this, "OnCancel"));
      this.setText ("matedCurve");
      this.setAutoScaleBaseSize (new com.ms.wfc.ui.Point (5, 13));
      this.setBorderStyle (1);
      this.setCancelButton (IDCANCEL);
      this.setClientSize (new com.ms.wfc.ui.Point (357, 91));
      this.setMaximizeBox (false);
      this.setMinimizeBox (false);
      this.setStartPosition (1);
      lineSize.setLocation (new com.ms.wfc.ui.Point (4, 4));
      lineSize.setSize (new com.ms.wfc.ui.Point (348, 42));
      lineSize.setTabIndex (2);
      lineSize.setText ("trackBar1");
      lineSize.setAutoSize (false);
      lineSize.setMaximum (100);
      lineSize.setTickStyle (3);
      lineSize.addOnValueChanged (new com.ms.wfc.core.EventHandler (this, "lineSize_scroll"));
      on_bCAD.setLocation (new com.ms.wfc.ui.Point (128, 56));
      on_bCAD.setSize (new com.ms.wfc.ui.Point (102, 28));
      on_bCAD.setTabIndex (3);
      on_bCAD.setText ("bCAD");
      on_bCAD.addOnClick (new com.ms.wfc.core.EventHandler (this, "on_bCAD_click"));
      // Registers the four controls built above with the form.
      this.setNewControls (new com.ms.wfc.ui.Control[] {lineSize, IDCANCEL, IDOK, on_bCAD});
   }
   /**
    * Cleanup- Clean up any resources being used.
    */
   public void dispose()
   {
      super.dispose ();
      components.dispose ();
   }
   private void OnOk (Object sender, Event e)
   {
       // The drawn preview is not cleared, so the mated curve stays in the drawing.
       super.OK();
       this.close();
   }
   private void OnCancel(Object sender, Event e)
   {
       // Deletes the preview polyline before closing, so a cancel leaves the drawing unchanged.
       _s.Clear(ctxt);
       this.close();
   }
   private void UpdateNames ()
   {
      IDOK.setText (Messenger.GetString(35));
      IDCANCEL.setText (Messenger.GetString(36));
      // Clears the title that initForm set.
      setText ("");
   }
   private void on_bCAD_click (Object sender, Event e)
   {
      // Hides the dialog while the CAD window takes one pick; the ids it returns are discarded,
      // and the dialog is shown again afterwards.
      hide ();
      bCAD.pickObject(ctxt, "", false, 0, new double[3]);
      show ();
   }
}
