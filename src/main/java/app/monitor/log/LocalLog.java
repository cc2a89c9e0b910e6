/*
 * Plain record of one stored log entry holding a row id, an aid, a main type, a subtype, a payload
 * and a creation time, with a toString that prints every field.
 */
package app.monitor.log;

public class LocalLog {

    public long id;
    public String aid;
    public String  type;  // 主类型
    public String subType; // 子类型
    public String  data;
    public long   createTime;

    public LocalLog() {
    }

    @Override
    public String toString() {
        return "LocalLog{" +
                "id=" + id +
                ", aid=" + aid +
                ", type='" + type + '\'' +
                ", type2='" + subType + '\'' +
                ", data='" + data + '\'' +
                ", createTime=" + createTime +
                '}';
    }

    /**
     * Sets only id and data; aid, type and subType stay null and createTime stays 0.
     */
    public LocalLog(long id, String data) {
        this.id = id;
        this.data = data;
    }

    /**
     * Leaves id at 0.
     */
    public LocalLog(String aid, String type, String subType, String data, long createTime) {
        this.aid = aid;
        this.type = type;
        this.subType = subType;
        this.data = data;
        this.createTime = createTime;
    }
}
