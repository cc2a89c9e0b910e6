/*
 * Decodes an incoming body into app id, message time, creation time and raw content, and encodes
 * an outgoing body that carries only readTime under key rt. Fields missing from the decoded map
 * keep their previous values. Decode and encode failures go to PacketUtil.handleException instead
 * of propagating.
 */
package app.net.packet;

import app.compat.PacketUtil;
import app.compat.PacketUtil.Packet;

import java.io.IOException;
import java.util.Map;

public class ContentPacket extends BasePacket {
	public int appid;
	public long messageTime;
	public long createTime;
	public byte[] content;
	public long readTime;

	@Override
	public void parse(byte[] body) {
		try {
			Packet packet = codec.decode(body, this.config);
			Map<String, Object> properties = packet.properties;
			if (properties.containsKey("a")) {
				// A value of another type throws ClassCastException, which is caught below; fields
				// assigned before that point stay set.
				appid = (Integer) properties.get("a");
			}
			if (properties.containsKey("m")) {
				messageTime = (Long) properties.get("m");
			}
			if (properties.containsKey("ct")) {
				createTime = (Long) properties.get("ct");
			}
			if (properties.containsKey("c")) {
				content = (byte[]) properties.get("c");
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
			packet.properties.put("rt", readTime);
			return codec.encode(packet, config);
		} catch (IOException e) {
			PacketUtil.handleException(e);
		} catch (Exception e) {
			PacketUtil.handleException(e);
		}
		return null;
	}
}
