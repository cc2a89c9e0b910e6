/*
 * Encodes items into an outgoing body as a list of maps under key as, each map holding one item's
 * key, id and enable flag. Because parse is empty, nothing is read back. A null or empty items
 * list still produces an empty as list.
 */
package app.net.packet;

import app.compat.PacketUtil;
import app.compat.PacketUtil.Packet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListPacket extends BasePacket {
	public List<Item> items = new ArrayList<Item>();

	@Override
	public void parse(byte[] body) {
	}

	public byte[] getBody() {
		Packet packet = new Packet();
		try {
			List<Map<String, Object>> as = new ArrayList<Map<String, Object>>();
			if (this.items != null && !this.items.isEmpty()) {
				for (Item item : this.items) {
					Map<String, Object> ita = new HashMap<String, Object>();
					ita.put("a", item.key);
					ita.put("i", item.itemId);
					ita.put("e", item.enable);
					as.add(ita);
				}
			}
			packet.properties.put("as", as);
			return codec.encode(packet, config);
		} catch (IOException e) {
			PacketUtil.handleException(e);
		} catch (Exception e) {
			PacketUtil.handleException(e);
		}
		return null;
	}

	/**
	 * Equality and hashCode use key alone, so items with equal keys but different ids match; a
	 * null key throws NullPointerException.
	 */
	public class Item {
		public Long key;
		public long itemId;
		public boolean enable;

		@Override
		public boolean equals(Object obj) {
			if (!(obj instanceof Item) || obj == null)
				return super.equals(obj);
			Item other = (Item) obj;
			return key.equals(other.key);
		}

		@Override
		public int hashCode() {
			return key.hashCode();
		}
	}

}
