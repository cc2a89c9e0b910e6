package app.sdk.core.deviceparams.device.api;

import org.json.JSONArray;

/**
 * The device identifiers the device registration reports: the registered device id, the device's
 * own ids (serial number, system device ids, open UDID), the app-made client UDID, and device info.
 */
public interface DeviceParamsSource {

    void clear(String key);

    String getOpenUdid(boolean firewall);

    String getSerialNumber();

    String getDeviceId();

    String getDeviceIdCached();

    String[] getDeviceIds();

    String getClientUdid();

    void updateDeviceId(String deviceId);

    JSONArray getDeviceInfoArray();
}
