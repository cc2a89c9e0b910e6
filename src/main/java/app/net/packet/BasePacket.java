/*
 * Base for packet types: each instance gets its own codec and config, which subclasses use to
 * decode bodies.
 */
package app.net.packet;

import app.compat.PacketUtil.CodecConfig;
import protocol.codec.PacketCodec;

public abstract class BasePacket {

	public PacketCodec codec = new PacketCodec();
	public CodecConfig config = new CodecConfig();

	public abstract void parse(byte[] body);

}
