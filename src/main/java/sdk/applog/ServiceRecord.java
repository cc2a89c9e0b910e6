/*
 * Plain mutable holder for one record: a service name, integer status, four JSON objects and a
 * timestamp. The constructor stores each JSON reference as passed, without copying.
 */
package sdk.applog;

import org.json.JSONObject;

public class ServiceRecord {
    public String serviceName;
    public int status;
    public JSONObject value;
    public JSONObject category;
    public JSONObject extraFirst;
    public JSONObject extraSecond;
    public long timestamp;


    public ServiceRecord(String serviceName, int status, JSONObject value, JSONObject category, JSONObject extraFirst, JSONObject extraSecond, long timestamp) {
        this.serviceName = serviceName;
        this.status = status;
        this.value = value;
        this.category = category;
        this.extraFirst = extraFirst;
        this.extraSecond = extraSecond;
        this.timestamp = timestamp;
    }
}
