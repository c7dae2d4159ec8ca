package unnamed;

public class OrientationUtils
{
  // Maps tilt values on two axes to a rotation in degrees; the larger axis decides.
  public static int rotationFromTilt(float paramFloat1, float paramFloat2)
  {
    // The thresholds differ: 4 on the first axis and 7 on the second. A tie falls to the second
    // axis, and a value within a threshold gives 0.
    if (Math.abs(paramFloat1) > Math.abs(paramFloat2))
    {
      if (paramFloat1 > 4.0F)
        return 270;
      if (paramFloat1 < -4.0F)
        return 90;
      return 0;
    }
    if (paramFloat2 > 7.0F)
      return 0;
    if (paramFloat2 < -7.0F)
      return 180;
    return 0;
  }
}
