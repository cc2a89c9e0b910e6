package protocol.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.compat.PacketUtil.CodecConfig;
import app.compat.PacketUtil.Packet;

/**
 * Writes and reads packets: a version byte, the property count, then each property as its key
 * and a typed value (byte, int, long, double, boolean, string, bytes, null, or a list of maps).
 */
public class PacketCodec {

    private static final byte T_NULL = 0;
    private static final byte T_BYTE = 1;
    private static final byte T_INT = 2;
    private static final byte T_LONG = 3;
    private static final byte T_DOUBLE = 4;
    private static final byte T_BOOL = 5;
    private static final byte T_STRING = 6;
    private static final byte T_BYTES = 7;
    private static final byte T_LIST = 8;
    private static final byte T_MAP = 9;

    public byte[] encode(Packet packet, CodecConfig config) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(config != null ? config.version : 1);
        writeMap(out, packet.properties);
        out.flush();
        return bytes.toByteArray();
    }

    public Packet decode(byte[] body, CodecConfig config) throws IOException {
        if (body == null) {
            throw new IOException("no body");
        }
        if (config != null && body.length > config.maxBodySize) {
            throw new IOException("body too large: " + body.length);
        }
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(body));
        in.readByte();
        Packet packet = new Packet();
        packet.properties = readMap(in);
        return packet;
    }

    private void writeMap(DataOutputStream out, Map<String, Object> map) throws IOException {
        out.writeInt(map.size());
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            out.writeUTF(entry.getKey());
            writeValue(out, entry.getValue());
        }
    }

    @SuppressWarnings("unchecked")
    private void writeValue(DataOutputStream out, Object value) throws IOException {
        if (value == null) {
            out.writeByte(T_NULL);
        } else if (value instanceof Byte) {
            out.writeByte(T_BYTE);
            out.writeByte((Byte) value);
        } else if (value instanceof Integer) {
            out.writeByte(T_INT);
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.writeByte(T_LONG);
            out.writeLong((Long) value);
        } else if (value instanceof Double || value instanceof Float) {
            out.writeByte(T_DOUBLE);
            out.writeDouble(((Number) value).doubleValue());
        } else if (value instanceof Boolean) {
            out.writeByte(T_BOOL);
            out.writeBoolean((Boolean) value);
        } else if (value instanceof String) {
            out.writeByte(T_STRING);
            byte[] text = ((String) value).getBytes("UTF-8");
            out.writeInt(text.length);
            out.write(text);
        } else if (value instanceof byte[]) {
            out.writeByte(T_BYTES);
            out.writeInt(((byte[]) value).length);
            out.write((byte[]) value);
        } else if (value instanceof List) {
            List<Object> list = (List<Object>) value;
            out.writeByte(T_LIST);
            out.writeInt(list.size());
            for (Object item : list) {
                writeValue(out, item);
            }
        } else if (value instanceof Map) {
            out.writeByte(T_MAP);
            writeMap(out, (Map<String, Object>) value);
        } else {
            throw new IOException("cannot encode " + value.getClass());
        }
    }

    private static int readLength(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 0 || length > in.available()) {
            throw new IOException("bad length " + length);
        }
        return length;
    }

    private Map<String, Object> readMap(DataInputStream in) throws IOException {
        int count = in.readInt();
        Map<String, Object> map = new HashMap<String, Object>();
        for (int i = 0; i < count; i++) {
            String key = in.readUTF();
            map.put(key, readValue(in));
        }
        return map;
    }

    private Object readValue(DataInputStream in) throws IOException {
        byte type = in.readByte();
        switch (type) {
            case T_NULL:
                return null;
            case T_BYTE:
                return in.readByte();
            case T_INT:
                return in.readInt();
            case T_LONG:
                return in.readLong();
            case T_DOUBLE:
                return in.readDouble();
            case T_BOOL:
                return in.readBoolean();
            case T_STRING: {
                byte[] text = new byte[readLength(in)];
                in.readFully(text);
                return new String(text, "UTF-8");
            }
            case T_BYTES: {
                byte[] data = new byte[readLength(in)];
                in.readFully(data);
                return data;
            }
            case T_LIST: {
                int size = readLength(in);
                List<Object> list = new ArrayList<Object>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(in));
                }
                return list;
            }
            case T_MAP:
                return readMap(in);
            default:
                throw new IOException("unknown type " + type);
        }
    }
}
