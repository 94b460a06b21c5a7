/*
 * Stand-in for the host CAD program: its applet API and its part of starting an applet, with the
 * drawing in memory and the console for the CAD window.
 * Start: java -cp target/classes bCAD <applet class> <drawing file>
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

public abstract class bCAD
{
   /** The drawing: object id to its points as x, y, z triples. */
   private static final Map<Integer, double[]> drawing = new TreeMap<>();
   private static int lastId = 0;

   public abstract long getVersion();

   public abstract void bcadmain(long ctxt);

   public static void traceMessage(String text)
   {
      System.out.println(text);
   }

   /**
    * Reads one pick, typed as an object id and the x y z of the picked point, into point; returns
    * {id}, or null when an empty line or the end of input cancels it.
    */
   public static int[] pickObject(long ctxt, String prompt, boolean flag, int mode, double[] point)
   {
      System.out.println(prompt);
      for (String line = readLine(); line != null && !line.isBlank(); line = readLine())
      {
         String[] words = line.trim().split("\\s+");
         try
         {
            int id = Integer.parseInt(words[0]);
            double[] xyz = new double[3];
            for (int i = 0; i < 3 && words.length == 4; i++)
               xyz[i] = Double.parseDouble(words[i + 1]);
            if (words.length == 4 && drawing.containsKey(id))
            {
               System.arraycopy(xyz, 0, point, 0, 3);
               return new int[] {id};
            }
         }
         catch (NumberFormatException e)
         {
         }
         System.out.println("Type an object id of the drawing and the x y z of the point");
      }
      return null;
   }

   /** The object's points as x, y, z triples; null when there is none. */
   public static double[] getObjectShape(long ctxt, int id)
   {
      return drawing.get(id);
   }

   public static int createPLine(long ctxt, double[] xyz)
   {
      drawing.put(++lastId, xyz);
      System.out.println("Created polyline " + lastId + " of " + xyz.length / 3 + " points");
      return lastId;
   }

   public static void deleteObject(long ctxt, int id)
   {
      drawing.remove(id);
      System.out.println("Deleted object " + id);
   }

   /** One line of standard input, read without reading ahead; null at its end. */
   private static String readLine()
   {
      StringBuilder line = new StringBuilder();
      try
      {
         for (int c = System.in.read(); c != '\n'; c = System.in.read())
         {
            if (c < 0)
               return line.length() == 0 ? null : line.toString();
            line.append((char) c);
         }
      }
      catch (IOException e)
      {
         return null;
      }
      return line.toString();
   }

   /** Replaces the drawing by the file's: one polyline a line, as x y z triples; ids 1, 2, ... */
   static void readDrawing(String file) throws IOException
   {
      drawing.clear();
      lastId = 0;
      for (String line : Files.readAllLines(Paths.get(file)))
      {
         if (line.isBlank())
            continue;
         String[] words = line.trim().split("\\s+");
         double[] xyz = new double[words.length];
         for (int i = 0; i < xyz.length; i++)
            xyz[i] = Double.parseDouble(words[i]);
         drawing.put(++lastId, xyz);
      }
   }

   /** Runs the applet on the drawing, then prints what is left in it. */
   public static void main(String[] args) throws Exception
   {
      readDrawing(args[1]);
      bCAD applet = (bCAD) Class.forName(args[0]).getDeclaredConstructor().newInstance();
      Messenger.applet = args[0];
      System.out.println(args[0] + ", version " + applet.getVersion());
      applet.bcadmain(1L);
      for (Map.Entry<Integer, double[]> object : drawing.entrySet())
         System.out.println(object.getKey() + ": " + Arrays.toString(object.getValue()));
   }
}
