import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.IntStream;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The applet's jobs on the host stand-in's drawing, picks typed on System.in; then their rules.
 */
class matedCurveTest
{
   /** Each curve picked near its last point: (30, 0, 0) and (70, 40, 0). */
   static final String PICKS = "1 29 0 0\n2 71 40 0\n";
   final ByteArrayOutputStream out = new ByteArrayOutputStream();
   ByteArrayInputStream in;

   @BeforeEach
   void setUp(@TempDir Path dir) throws Exception
   {
      // Curve 1 runs along y = 0 from x 0 to 30, and curve 2 along y = 40 from x 100 down to 70.
      // readDrawing gives them ids 1 and 2, so each polyline the applet creates gets id 3 or more.
      Path file = Files.writeString(dir.resolve("drawing.txt"),
         "0 0 0 10 0 0 20 0 0 30 0 0\n100 40 0 90 40 0 80 40 0 70 40 0\n");
      bCAD.readDrawing(file.toString());
      // Under the English locale, Messenger reads its strings from class matedCurve0409.
      Messenger.applet = "matedCurve";
      Locale.setDefault(Locale.ENGLISH);
      System.setOut(new PrintStream(out, true, "UTF-8"));
   }

   void input(String lines)
   {
      in = new ByteArrayInputStream(lines.getBytes());
      // bCAD.readLine reads System.in afresh at each call, so this stream feeds the next picks. in
      // is kept so a test can count the bytes still unread.
      System.setIn(in);
   }

   /** Ids of the polylines created and still in the drawing. */
   int[] previews()
   {
      Matcher created = Pattern.compile("Created polyline (\\d+)").matcher(out.toString());
      // Starts at 2, the drawing's highest id, so the range below is empty when nothing was
      // created.
      int last = 2;
      while (created.find())
         last = Integer.parseInt(created.group(1));
      return IntStream.rangeClosed(3, last).filter(id -> bCAD.getObjectShape(1L, id) != null).toArray();
   }

   /** The one preview, checked to run from the first curve's picked end to the second's. */
   double[] preview()
   {
      int[] ids = previews();
      // Fails if a rebuild leaves the old polyline beside the new one.
      assertEquals(1, ids.length);
      double[] c = bCAD.getObjectShape(1L, ids[0]);
      int n = c.length;
      assertArrayEquals(new double[] {30, 0, 0, 70, 40, 0},
         new double[] {c[0], c[1], c[2], c[n - 3], c[n - 2], c[n - 1]}, 1e-9);
      return c;
   }

   /** Runs the applet; while its dialog shows, does what the user does. */
   String run(String lines, Consumer<matedCurveFrame> user) throws Exception
   {
      input(lines);
      // bcadmain blocks in showDialog until the dialog is closed, so it runs on its own thread
      // while this one plays the user.
      Thread applet = new Thread(() -> new matedCurve().bcadmain(1L));
      applet.start();
      while (applet.isAlive())
      {
         for (Window window : Window.getWindows())
            if (window instanceof matedCurveFrame && window.isShowing())
               user.accept((matedCurveFrame) window);
         Thread.sleep(50);
      }
      return out.toString("UTF-8");
   }

   @Test
   void cancelledPickOpensNoDialog() throws Exception
   {
      // Empty input makes the first pick return null, so the applet stops before any dialog.
      String printed = run("", frame -> fail("dialog opened"));
      assertTrue(printed.startsWith("Applet for creating mated surface\nSelect first curve\n"));
      assertEquals(0, previews().length);
   }

   @Test
   void initCurvesDrawsOnePreview()
   {
      input(PICKS);
      assertTrue(new matedCurveFrame(1L).InitCurves());
      double[] c = preview();
      // The preview's first step from (30, 0, 0) rises as much in y as it goes in x.
      assertEquals(1.0, (c[4] - c[1]) / (c[3] - c[0]), 1e-9);
   }

   @Test
   void sliderRebuildsThePreview()
   {
      input(PICKS);
      matedCurveFrame frame = new matedCurveFrame(1L);
      frame.InitCurves();
      double[] before = preview();
      // The new value fires the track bar's handler, and preview() then finds one polyline with a
      // different point count.
      frame.lineSize.setValue(3);
      assertNotEquals(before.length, preview().length);
   }

   @Test
   void okKeepsThePreview() throws Exception
   {
      run(PICKS, frame -> frame.IDOK.doClick());
      preview();
   }

   @Test
   void cancelDeletesThePreview() throws Exception
   {
      assertTrue(run(PICKS, frame -> frame.IDCANCEL.doClick()).contains("Deleted"));
      assertEquals(0, previews().length);
   }

   @Test
   void bcadButtonTakesOnePick() throws Exception
   {
      // After PICKS, the bCAD button's one pick takes the line "1 5 0 0", and the 5 bytes of
      // "next\n" must stay unread.
      run(PICKS + "1 5 0 0\nnext\n", frame ->
      {
         double[] before = preview();
         frame.on_bCAD.doClick();
         assertEquals(5, in.available());
         assertTrue(frame.isShowing());
         // It is the same points array, so the pick did not replace the preview polyline.
         assertSame(before, preview());
         frame.IDOK.doClick();
      });
   }

   @Test
   void stringsFollowTheLocale()
   {
      assertEquals("Select second curve", Messenger.GetString(69));
      // The locale changes the class name to matedCurve0419, so GetString fills the table again.
      Locale.setDefault(new Locale("ru"));
      assertEquals("Апплет построения сопрягающей кривой", Messenger.GetString(0));
      assertEquals("Отмена", new matedCurveFrame(1L).IDCANCEL.getText());
   }

   @Test
   void polyLineStartsAtTheEndNearerTheSidePoint()
   {
      double[] xyz = {0, 0, 0, 1, 0, 0, 2, 0, 0};
      PolyLine line = new PolyLine();
      // (2.5, 1, 0) is about 1.12 from the last point and 2.69 from the first, so Create reverses
      // the order.
      line.Create(xyz, new double[] {2.5, 1, 0});
      assertArrayEquals(new double[] {2, 0, 0}, line.GetValue(0));
      assertArrayEquals(new double[] {0, 0, 0}, line.GetValue(2));
      // (-1, 0, 0) is 1 from the first point and 3 from the last, so the order stays.
      line.Create(xyz, new double[] {-1, 0, 0});
      assertArrayEquals(new double[] {0, 0, 0}, line.GetValue(0));
   }

   @Test
   void makeSplineResamplesEvenly()
   {
      double[] corner = {0, 0, 0, 10, 0, 0, 10, 10, 0};
      // The corner is 20 long, and size 15 gives 5 points spaced 20 / 4 = 5 apart, so the corner
      // itself is one of them.
      assertArrayEquals(new double[] {0, 0, 0, 5, 0, 0, 10, 0, 0, 10, 5, 0, 10, 10, 0},
         Tools.MakeSpline(corner, 15, false), 1e-9);
      // The B-spline passes through its first and last control points, and cuts the corner.
      double[] c = Tools.MakeSpline(corner, 1.0, true);
      int n = c.length;
      assertArrayEquals(new double[] {0, 0, 10, 10}, new double[] {c[0], c[1], c[n - 3], c[n - 2]});
      for (int i = 3; i < n; i += 3)
      {
         // Each step along the resampled spline is close to the requested step of 1.
         assertEquals(1.0, Math.hypot(c[i] - c[i - 3], c[i + 1] - c[i - 2]), 0.05);
         assertTrue(c[i] < 10 || c[i + 1] > 9.99);
      }
   }

   @Test
   void reCreateMirrorsThePointsThroughTheEnds()
   {
      matedLine line = new matedLine();
      line.Create(1L, new int[] {1, 2}, 2, new double[] {29, 0, 0}, new double[] {71, 40, 0}, false);
      line.Draw(1L);
      double[] c = preview();
      int n = c.length;
      // Leaves curve 1 along +x, as it ran; reaches curve 2 along +x, against its run.
      assertTrue(c[3] - c[0] > 5 * Math.abs(c[4] - c[1]));
      assertTrue(c[n - 3] - c[n - 6] > 5 * Math.abs(c[n - 2] - c[n - 5]));
   }
}
