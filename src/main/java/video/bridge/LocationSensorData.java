/*
 * Holds the latest GPS and orientation readings in a lazily created, process-wide singleton whose
 * public fields are written directly and read through getters.
 */
package video.bridge;

public class LocationSensorData {
  public double gpsTimestamp;//GPS 时间
  public float longitude;//GPS 经度
  public float latitude;// GPS 纬度
  public float accuracy;// GPS 精准度
  public float trueHeading;//真北角
  public float[] quaternion;//旋转四元数
  public float[] location;//当前经纬度
  public double sensorTimestamp;//sensor 时间戳
  public boolean hasLocation; //是否拿到location数据

  /**
   * New instances point at these shared static arrays rather than at copies, so writing into one
   * instance's quaternion or location array also changes these defaults.
   */
  public static float[] emptyQuaternion = {0,0,0,0};
  public static float[] defaultLocation = {-2,-2};
  public static volatile LocationSensorData instance;

  public LocationSensorData(){
    quaternion = emptyQuaternion;
    location = defaultLocation;
    hasLocation = false;
  }

  /**
   * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
   * built instance, and the second check inside the lock stops two threads from each creating one.
   */
  public static LocationSensorData getInstance() {
    if (instance == null) {
      synchronized (LocationSensorData.class) {
        if (instance == null) {
          instance = new LocationSensorData();
        }
      }
    }
    return instance;
  }

  public float[] getLocation() {
    return location;
  }

  public float getAccuracy() {
    return accuracy;
  }

  public double getGpsTimestamp() {
    return gpsTimestamp;
  }

  public float getLatitude() {
    return latitude;
  }

  public float getLongitude() {
    return longitude;
  }

  public float[] getQuaternion() {
    return quaternion;
  }

  public float getTrueHeading() {
    return trueHeading;
  }

  public double getSensorTimestamp() {
    return sensorTimestamp;
  }

  public boolean hasLocation() {
    return hasLocation;
  }
}
