/**
 * Построение кривых по точкам.
 */
public class Tools
{
   /**
    * Points computed on each span of a B-spline before it is resampled.
    */
   private static final int SPAN_SAMPLES = 64;

   /**
    * The curve as size / 3 points spaced evenly along its length, from first to last.
    * @param  is_spline false - ломаная через точки xyz, true - управляющие точки B-сплайна
    */
   public static double[] MakeSpline(double[] xyz, int size, boolean is_spline)
   {
      return Resample(Points(xyz, is_spline), size / 3);
   }

   /**
    * The curve as points spaced evenly, about step apart, along its length; at least its ends.
    */
   public static double[] MakeSpline(double[] xyz, double step, boolean is_spline)
   {
      double[] points = Points(xyz, is_spline);
      double[] length = Lengths(points);
      return Resample(points, Math.max(2, (int) Math.round(length[length.length - 1] / step) + 1));
   }

   /**
    * The points themselves, or the clamped B-spline on them (cubic, or of lower degree when
    * there are fewer than 4), sampled densely by de Boor's algorithm.
    */
   private static double[] Points(double[] xyz, boolean is_spline)
   {
      int n = xyz.length / 3;
      if (!is_spline || n < 3)
         return xyz;
      int p = Math.min(3, n - 1);
      double[] knots = new double[n + p + 1];
      for (int i = 0; i < knots.length; i++)
         knots[i] = Math.min(Math.max(i - p, 0), n - p) / (double) (n - p);
      int count = SPAN_SAMPLES * (n - p) + 1;
      double[] curve = new double[3 * count];
      double[][] d = new double[p + 1][3];
      for (int s = 0; s < count; s++)
      {
         double t = s / (count - 1.0);
         int k = p + Math.min((int) (t * (n - p)), n - p - 1);
         for (int j = 0; j <= p; j++)
            System.arraycopy(xyz, 3 * (j + k - p), d[j], 0, 3);
         for (int r = 1; r <= p; r++)
            for (int j = p; j >= r; j--)
            {
               int i = j + k - p;
               double a = (t - knots[i]) / (knots[i + p - r + 1] - knots[i]);
               for (int u = 0; u < 3; u++)
                  d[j][u] = (1 - a) * d[j - 1][u] + a * d[j][u];
            }
         System.arraycopy(d[p], 0, curve, 3 * s, 3);
      }
      return curve;
   }

   /**
    * Length of the polyline from its first point to each point.
    */
   private static double[] Lengths(double[] xyz)
   {
      double[] length = new double[xyz.length / 3];
      for (int i = 1; i < length.length; i++)
         length[i] = length[i - 1] + Math.hypot(Math.hypot(xyz[3 * i] - xyz[3 * i - 3],
            xyz[3 * i + 1] - xyz[3 * i - 2]), xyz[3 * i + 2] - xyz[3 * i - 1]);
      return length;
   }

   /**
    * count points spaced evenly along the polyline, from its first point to its last.
    */
   private static double[] Resample(double[] xyz, int count)
   {
      double[] length = Lengths(xyz);
      int last = length.length - 1;
      double[] result = new double[3 * count];
      int seg = 0;
      for (int q = 0; q < count; q++)
      {
         double s = count > 1 ? length[last] * q / (count - 1) : 0;
         while (seg < last - 1 && length[seg + 1] < s)
            seg++;
         double l = length[seg + 1] - length[seg];
         double a = l > 0 ? (s - length[seg]) / l : 0;
         for (int u = 0; u < 3; u++)
            result[3 * q + u] = xyz[3 * seg + u] + a * (xyz[3 * seg + 3 + u] - xyz[3 * seg + u]);
      }
      return result;
   }
}
