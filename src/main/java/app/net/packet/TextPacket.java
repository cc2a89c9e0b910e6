/*
 * Decodes a body into a name (key en) and a text (key ct), building each String from raw bytes
 * with the platform default charset. Empty input, or a null codec, packet or property map, leaves
 * both fields unchanged.
 */
package app.net.packet;

import app.compat.PacketUtil;
import app.compat.PacketUtil.Packet;

import java.io.IOException;
import java.util.Map;

public class TextPacket extends BasePacket {
	public String name;
	public String text;

	@Override
	public void parse(byte[] data) {
		if (data.length == 0)
			return;
		if (codec == null)
			return;
		try {
			Packet packet = codec.decode(data, this.config);
			if (packet == null)
				return;
			Map<String, Object> properties = packet.properties;
			if (properties == null)
				return;
			if (properties.containsKey("en")) {
				name = new String((byte[]) properties.get("en"));
			}
			if (properties.containsKey("ct")) {
				text = new String((byte[]) properties.get("ct"));
			}
		} catch (IOException e) {
			PacketUtil.handleException(e);
		} catch (Exception e) {
			PacketUtil.handleException(e);
		}
	}

}
