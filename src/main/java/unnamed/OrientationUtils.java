package unnamed;

public class OrientationUtils
{
  // Maps tilt values on two axes to a rotation in degrees; the larger axis decides.
  public static int rotationFromTilt(float firstAxis, float secondAxis)
  {
    // The thresholds differ: 4 on the first axis and 7 on the second. A tie falls to the second
    // axis, and a value within a threshold gives 0.
    if (Math.abs(firstAxis) > Math.abs(secondAxis))
    {
      if (firstAxis > 4.0F)
        return 270;
      if (firstAxis < -4.0F)
        return 90;
      return 0;
    }
    if (secondAxis > 7.0F)
      return 0;
    if (secondAxis < -7.0F)
      return 180;
    return 0;
  }
}
