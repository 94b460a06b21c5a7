/**
 * Класс для создания стандартной сопрягающей кривой,
 *
 */

public class matedLine extends PolyLine
{
    /**
     * Set by either Create overload; the frame checks it before rebuilding.
     */
    private boolean     is_created = false;
    /**
     * Size of the bounds, weights and b_tangents arrays that the no-argument Create allocates.
     */
    private int         p_enum = 2;

    private CVector[]   bounds = null;
    private CVector[]   b_tangents;
    /**
     * Kernel id of the drawn preview polyline, or -1 when none is drawn.
     */
    private int         _line_id = -1;
    private PolyLine    con1 = new PolyLine();
    private PolyLine    con2 = new PolyLine();
    private double[]    weights = null;
    /**
     * Flat x, y, z triples of the mated curve, rebuilt by ReCreate.
     */
    private double[]    curve;

    /**
     * Создает базовые переменные
     */
    private void Create()
    {
      // Each call reallocates the three arrays and resets every weight to 1.0.
      bounds = new CVector[p_enum];
      weights = new double[p_enum];
      b_tangents = new CVector[p_enum];
      for (int i = 0; i < p_enum; i++)
      {
        bounds[i] = new CVector();
        b_tangents[i] = new CVector();
        weights[i] = 1.0;
      }
      is_created = true;
    }
    /**
     * Создаем опорную ломанную
     * @param ctxt текущий контекст сессии у ядра
     * @param  con массив идентификаторов кривых, участвующих в соплряжении
     * @param  num_p количество управляющих точек на участке
     * @param  sidePoint1 точка для выбора первого конца сопрягаемой кривой
     * @param  sidePoint2 точка для выбора второго конца сопрягаемой кривой
     * @param  is_srf флаг - используем ли поверхности
     */
    public void Create(long ctxt, int[] con,
                              int num_p, double[] sidePoint1,
                              double[] sidePoint2, boolean is_srf)
    {
        double[] d1, d2;
        int max_size;

        // Reads the shapes of the two picked objects; at least two ids must be present in con.
        d1 = bCAD.getObjectShape(ctxt, con[0]);
        d2 = bCAD.getObjectShape(ctxt, con[1]);
        // Both curves are resampled with the same size, the longer of the two shape arrays.
        max_size = Math.max(d1.length, d2.length);
        con1.Create(Tools.MakeSpline(d1, max_size, false), sidePoint1);
        con2.Create(Tools.MakeSpline(d2, max_size, false), sidePoint2);
        // The first points are built at once with the caller's num_p.
        ReCreate(ctxt, num_p, is_srf);
        is_created = true;
    }

    public void Draw(long ctxt)
    {
        // Keeps the new object's id so Clear can delete it later.
        _line_id = bCAD.createPLine(ctxt, 
                                    Tools.MakeSpline(curve,
                                                       1.0, true));
    }

    public boolean IsCreated()
    {
        return is_created;
    }

    public int GetConSize()
    {
        // The frame uses this point count as the upper bound of its slider.
        return con1.dim;
    }

    /**
     * Создаем изображение сопрягающей кривой по двум заданным линиям
     * @param ctxt текущий контекст сессии у ядра
     * @param  num_p количество управляющих точек сплайна
     * @param  is_srf флаг - используем ли поверхности
     */
    public void ReCreate(long ctxt, int num_p, boolean is_srf)
    {
        CVector v1 = new CVector();
        final CVector c1 = new CVector();
        final CVector c2 = new CVector();
        int i, j, k;

        // The array holds num_p points from each curve, 3 coordinates each; num_p of 0 gives an
        // empty curve.
        curve = new double[num_p*2*3];

        // Point 0 of each curve is the centre the other points are mirrored through.
        c1.ReInit(con1.GetValue(0));
        c2.ReInit(con2.GetValue(0));

        /**
         * заполнение массивов данных буфера
         */
        k = 0;
        // j starts at the last triple, so the second curve's points fill the array from the back.
        j = num_p*2*3 - 3;
        for (i = 0; i < num_p; i++)
        {
          // Mirrors point i through c1 as 2*c1 - p, so with c1 = (0,0,0) and p = (1,2,0) the
          // result is (-1,-2,0).
          v1.ReInit(con1.GetValue(i));
          v1.Subtract(c1);
          v1.Mult(-1.0);
          v1.Add(c1);
          for (int u = 0; u < 3; u++)
              curve[k+u] = v1.Value(u);
          // For num_p = 2 the result is c1, mirror of con1[1], mirror of con2[1], c2, since the
          // mirror of a point 0 is itself.
          v1.ReInit(con2.GetValue(i));
          v1.Subtract(c2);
          v1.Mult(-1.0);
          v1.Add(c2);
          for (int u = 0; u < 3; u++)
              curve[j+u] = v1.Value(u);
          k+= 3;
          j-= 3;
        }
    }

    public void SetP_enum(int val)
    {
      // Changing the count reallocates the arrays through Create, which discards their earlier
      // contents.
      p_enum = val;
      Create();
    }

    public void Clear(long ctxt)
    {
        // Resetting the id makes a repeated Clear do nothing.
        if (_line_id != -1)
            bCAD.deleteObject(ctxt, _line_id);
        _line_id = -1;
    }

    public void ReDraw(long ctxt)
    {
        // Deleting first keeps only one preview in the drawing after each redraw.
        Clear(ctxt);
        Draw(ctxt);
    }
}
