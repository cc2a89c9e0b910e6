/*
 * Encodes device details into an outgoing body: version, type, device id, instance id, coordinates
 * and channel. From a reply it reads back only a hold time. Errors in either direction are passed
 * to PacketUtil.handleException, and getBody then returns null.
 */
package app.net.packet;

import app.compat.PacketUtil;
import app.compat.PacketUtil.Packet;

import java.io.IOException;
import java.util.Map;

public class DevicePacket extends BasePacket {
	public long instanceId;
	public byte version;
	public byte type;
	public long device_id;
	public double longitude;
	public double latitude;
	public String channel;
	/**
	 * Stays -1 unless a decoded reply carries key h.
	 */
	public int holdTime = -1;

	@Override
	public void parse(byte[] body) {
		try {
			Packet packet = codec.decode(body, this.config);
			Map<String, Object> properties = packet.properties;
			if (properties.containsKey("h")) {
				holdTime = (Integer) properties.get("h");
			}
		} catch (IOException e) {
			PacketUtil.handleException(e);
		} catch (Exception e) {
			PacketUtil.handleException(e);
		}
	}

	public byte[] getBody() {
		Packet packet = new Packet();
		try {
			packet.properties.put("v", this.version);
			packet.properties.put("n", this.type);
			packet.properties.put("d", this.device_id);
			packet.properties.put("i", this.instanceId);
			packet.properties.put("lo", this.longitude);
			packet.properties.put("la", this.latitude);
			packet.properties.put("c", this.channel);
			return codec.encode(packet, this.config);
		} catch (IOException e) {
			PacketUtil.handleException(e);
		} catch (Exception e) {
			PacketUtil.handleException(e);
		}
		return null;
	}
}
