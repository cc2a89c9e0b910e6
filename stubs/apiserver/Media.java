// Stand-in API server (stubs/apiserver): the media the players and image views load. At start it
// writes a file for every audio/video id of the seed: audio as 16 kHz 16-bit mono WAV (a short
// tune), video as an MP4 (ISO base media, one H.264 Baseline track of 96x64 at 10 fps, every
// frame an IDR picture of I_PCM macroblocks: a coloured field with a moving bar; no sound track).
// Images (/img/...) are PNGs drawn on request; lyrics (/media/lrc/<song>.lrc) are LRC text.
// Nothing is fetched: everything is made here. Byte ranges are answered for media files.
// mp4() and wav() also make the files of the recording engine stand-in (medialib FaceBeautyInvoker).
package apiserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class Media {
    static final int AUDIO_RATE = 16000;
    static final int VIDEO_W = 96;
    static final int VIDEO_H = 64;
    static final int FPS = 10;

    private Media() {
    }

    // ---- registration and generation at start ----

    static void generateAll(Store store) {
        Seed seed = store.seed;
        for (Seed.Song s : seed.songs) {
            register(store, s.audio_vid, "audio", s.english_name, 5);
            register(store, s.video_vid, "video", s.english_name + " (MV)", 4);
            register(store, s.accompany_vid, "audio", s.english_name + " (accompaniment)", 5);
        }
        for (Seed.Clazz c : seed.clazzes) {
            for (Seed.Module m : c.modules) {
                register(store, m.video_vid, "video", c.english_name + " - " + m.name, 3);
                register(store, m.audio_vid, "audio", c.english_name + " - " + m.name, 4);
            }
        }
        for (Seed.Course c : seed.light_courses) {
            for (Seed.Lesson l : c.lessons) {
                if (l.chapter == null) continue;
                register(store, l.chapter.audio_vid, "audio", l.title, Math.max(1, l.duration));
                register(store, l.chapter.video_vid, "video", l.title, Math.max(1, l.duration));
            }
        }
        for (Seed.UserWork w : seed.user.works) {
            Seed.Clazz c = seed.clazz(w.clazz);
            Seed.Song song = c == null ? null : seed.song(c.song);
            register(store, w.vid, w.work_type == 3 ? "audio" : "video",
                    (song == null ? "" : song.english_name) + " - my recording", Math.max(1, w.seconds));
        }
        File uploads = new File(store.mediaDir, "upload");
        File[] old = uploads.listFiles();
        if (old != null) {
            for (File f : old) f.delete();
        }
        try {
            for (Store.MediaItem item : store.media.values()) {
                item.file.getParentFile().mkdirs();
                byte[] data = "audio".equals(item.kind)
                        ? wav(item.duration, item.vid.hashCode())
                        : mp4(item.duration, item.vid.hashCode());
                Files.write(item.file.toPath(), data);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot write media files to " + store.mediaDir, e);
        }
    }

    private static void register(Store store, String vid, String kind, String name, int seconds) {
        if (vid == null || store.media.containsKey(vid)) return;
        Store.MediaItem item = new Store.MediaItem();
        item.vid = vid;
        item.kind = kind;
        item.name = name;
        item.duration = seconds;
        String fileName = vid + ("audio".equals(kind) ? ".wav" : ".mp4");
        item.file = new File(new File(store.mediaDir, kind), fileName);
        item.contentType = "audio".equals(kind) ? "audio/wav" : "video/mp4";
        item.urlPath = "/media/" + kind + "/" + fileName;
        store.media.put(vid, item);
    }

    /** Keeps an uploaded recording as a media item of its owner and returns its new id. */
    static Store.MediaItem addUpload(Store store, long ownerId, byte[] data, String typeHint) throws IOException {
        boolean wav = data.length > 12 && data[0] == 'R' && data[1] == 'I' && data[2] == 'F' && data[3] == 'F';
        boolean mp4 = data.length > 8 && data[4] == 'f' && data[5] == 't' && data[6] == 'y' && data[7] == 'p';
        String hint = typeHint == null ? "" : typeHint.toLowerCase();
        String kind = wav || (!mp4 && hint.contains("audio")) ? "audio" : "video";
        String ext = wav ? ".wav" : mp4 ? ".mp4" : "audio".equals(kind) ? ".m4a" : ".mp4";
        Store.MediaItem item = new Store.MediaItem();
        item.vid = "u" + (store.nextUpload++);
        item.kind = kind;
        item.name = "recording " + item.vid;
        item.duration = wav ? Math.max(1, (data.length - 44) / (AUDIO_RATE * 2)) : 0;
        item.file = new File(new File(store.mediaDir, "upload"), item.vid + ext);
        item.contentType = wav ? "audio/wav" : "audio".equals(kind) ? "audio/mp4" : "video/mp4";
        item.urlPath = "/media/upload/" + item.file.getName();
        item.ownerId = ownerId;
        item.file.getParentFile().mkdirs();
        Files.write(item.file.toPath(), data);
        store.media.put(item.vid, item);
        return item;
    }

    /**
     * The offered app package: a ZIP (the APK container) with a manifest entry and a stored
     * payload of 256 KiB, so a download runs through many progress steps.
     */
    static byte[] apk(int versionCode) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
        zip.write(("Manifest-Version: 1.0\nCreated-By: apiserver\nVersion-Code: " + versionCode + "\n")
                .getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
        byte[] payload = new byte[256 * 1024];
        for (int i = 0; i < payload.length; i++) payload[i] = (byte) (i * 31 + versionCode);
        CRC32 crc = new CRC32();
        crc.update(payload);
        ZipEntry entry = new ZipEntry("assets/payload.bin");
        entry.setMethod(ZipEntry.STORED);
        entry.setSize(payload.length);
        entry.setCrc(crc.getValue());
        zip.putNextEntry(entry);
        zip.write(payload);
        zip.closeEntry();
        zip.close();
        return bytes.toByteArray();
    }

    // ---- serving ----

    /** /media/<audio|video|upload>/<file> and /media/lrc/<song id>.lrc */
    static Object serveMedia(Store store, Req req) throws IOException {
        String rest = req.path.substring("/media/".length());
        if (rest.startsWith("app/")) {
            int version;
            synchronized (store) {
                version = store.seed.update.version_code;
            }
            if (!rest.equals("app/update-" + version + ".apk")) {
                return ApiServer.Raw.text(404, "text/plain; charset=utf-8", "no package " + rest);
            }
            return ranged(req, apk(version), "application/vnd.android.package-archive");
        }
        if (rest.startsWith("lrc/")) {
            String id = rest.substring(4).replace(".lrc", "");
            Seed.Song song;
            try {
                song = store.seed.song(Long.parseLong(id));
            } catch (NumberFormatException e) {
                song = null;
            }
            if (song == null) return ApiServer.Raw.text(404, "text/plain; charset=utf-8", "no lyrics");
            return ApiServer.Raw.text(200, "text/plain; charset=utf-8", lrc(song));
        }
        Store.MediaItem found = null;
        synchronized (store) {
            for (Store.MediaItem item : store.media.values()) {
                if (item.urlPath.equals(req.path)) {
                    found = item;
                    break;
                }
            }
        }
        if (found == null || !found.file.isFile()) {
            return ApiServer.Raw.text(404, "text/plain; charset=utf-8", "no media " + rest);
        }
        return ranged(req, Files.readAllBytes(found.file.toPath()), found.contentType);
    }

    /** /img/<path>.png (suffixes such as "~0x0.image" are ignored) and uploaded images /img/upload/<n> */
    static Object serveImage(Store store, Req req) {
        String path = req.path.substring("/img/".length());
        int tilde = path.indexOf('~');
        if (tilde >= 0) path = path.substring(0, tilde);
        if (path.startsWith("upload/")) {
            Store.ImageUpload up;
            synchronized (store) {
                up = store.images.get(path.replaceAll("\\.[a-z]+$", ""));
            }
            if (up == null) return ApiServer.Raw.text(404, "text/plain; charset=utf-8", "no image");
            return new ApiServer.Raw(200, up.contentType, up.data);
        }
        String key = path.replaceAll("\\.(png|jpg|jpeg|webp|image)$", "");
        return new ApiServer.Raw(200, "image/png", png(160, 120, key.hashCode()))
                .header("Cache-Control", "max-age=3600");
    }

    static ApiServer.Raw ranged(Req req, byte[] data, String contentType) {
        String range = req.header("Range");
        if (range != null && range.startsWith("bytes=") && data.length > 0) {
            String spec = range.substring(6).split(",")[0].trim();
            int dash = spec.indexOf('-');
            long start;
            long end;
            try {
                if (dash == 0) {
                    long suffix = Long.parseLong(spec.substring(1));
                    start = Math.max(0, data.length - suffix);
                    end = data.length - 1;
                } else {
                    start = Long.parseLong(spec.substring(0, dash));
                    end = dash == spec.length() - 1 ? data.length - 1 : Long.parseLong(spec.substring(dash + 1));
                }
            } catch (NumberFormatException e) {
                start = -1;
                end = -1;
            }
            if (start < 0 || start >= data.length || end < start) {
                return new ApiServer.Raw(416, contentType, new byte[0])
                        .header("Content-Range", "bytes */" + data.length);
            }
            end = Math.min(end, data.length - 1);
            byte[] part = new byte[(int) (end - start + 1)];
            System.arraycopy(data, (int) start, part, 0, part.length);
            return new ApiServer.Raw(206, contentType, part)
                    .header("Content-Range", "bytes " + start + "-" + end + "/" + data.length)
                    .header("Accept-Ranges", "bytes");
        }
        return new ApiServer.Raw(200, contentType, data).header("Accept-Ranges", "bytes");
    }

    static String lrc(Seed.Song song) {
        StringBuilder sb = new StringBuilder();
        sb.append("[ti:").append(song.english_name).append("]\n");
        for (int i = 0; i < song.lyrics.size(); i++) {
            long ms = song.lyrics.get(i).getAsJsonArray().get(0).getAsLong();
            String text = song.lyrics.get(i).getAsJsonArray().get(1).getAsString();
            sb.append(String.format("[%02d:%02d.%02d]", ms / 60000, (ms / 1000) % 60, (ms % 1000) / 10))
                    .append(text).append('\n');
        }
        return sb.toString();
    }

    // ---- WAV ----

    public static byte[] wav(int seconds, int hash) {
        int[] scale = {0, 2, 4, 7, 9, 12, 14, 16};
        int base = 57 + Math.abs(hash % 7);
        int samples = AUDIO_RATE * seconds;
        int noteLength = AUDIO_RATE / 2;
        ByteArrayOutputStream pcm = new ByteArrayOutputStream(samples * 2);
        for (int i = 0; i < samples; i++) {
            int note = i / noteLength;
            int step = scale[Math.abs((hash >>> (note % 8 * 3)) + note * 3) % scale.length];
            double freq = 440.0 * Math.pow(2, (base + step - 69) / 12.0);
            int pos = i % noteLength;
            double envelope = Math.min(1.0, pos / 400.0) * Math.min(1.0, (noteLength - pos) / 1600.0);
            double value = Math.sin(2 * Math.PI * freq * i / AUDIO_RATE) * 0.35 * envelope;
            int s = (int) Math.round(value * 32767);
            pcm.write(s & 0xff);
            pcm.write((s >> 8) & 0xff);
        }
        byte[] data = pcm.toByteArray();
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length + 44);
        writeAscii(out, "RIFF");
        le32(out, 36 + data.length);
        writeAscii(out, "WAVE");
        writeAscii(out, "fmt ");
        le32(out, 16);
        le16(out, 1);
        le16(out, 1);
        le32(out, AUDIO_RATE);
        le32(out, AUDIO_RATE * 2);
        le16(out, 2);
        le16(out, 16);
        writeAscii(out, "data");
        le32(out, data.length);
        out.write(data, 0, data.length);
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.US_ASCII);
        out.write(b, 0, b.length);
    }

    private static void le32(ByteArrayOutputStream out, int v) {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
        out.write((v >> 16) & 0xff);
        out.write((v >> 24) & 0xff);
    }

    private static void le16(ByteArrayOutputStream out, int v) {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
    }

    // ---- H.264 (I_PCM) in MP4 ----

    /** Writes RBSP bits, most significant first. */
    static final class Bits {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int current;
        int count;

        void bit(int b) {
            current = (current << 1) | (b & 1);
            if (++count == 8) {
                out.write(current);
                current = 0;
                count = 0;
            }
        }

        void bits(long value, int n) {
            for (int i = n - 1; i >= 0; i--) bit((int) (value >> i) & 1);
        }

        void ue(long value) {
            long v = value + 1;
            int len = 64 - Long.numberOfLeadingZeros(v);
            bits(0, len - 1);
            bits(v, len);
        }

        void se(long value) {
            ue(value <= 0 ? -2 * value : 2 * value - 1);
        }

        void alignZero() {
            while (count != 0) bit(0);
        }

        void trailing() {
            bit(1);
            alignZero();
        }

        void bytes(byte[] data) {
            for (byte b : data) bits(b & 0xff, 8);
        }

        byte[] toBytes() {
            return out.toByteArray();
        }
    }

    /** NAL unit: header byte + RBSP with emulation prevention. */
    static byte[] nal(int header, byte[] rbsp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(rbsp.length + 16);
        out.write(header);
        int zeros = 0;
        for (byte b : rbsp) {
            int v = b & 0xff;
            if (zeros >= 2 && v <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(v);
            zeros = v == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    static byte[] sps() {
        Bits b = new Bits();
        b.bits(66, 8);          // profile_idc: Baseline
        b.bits(0xC0, 8);        // constraint_set0/1
        b.bits(30, 8);          // level_idc 3.0
        b.ue(0);                // seq_parameter_set_id
        b.ue(0);                // log2_max_frame_num_minus4
        b.ue(2);                // pic_order_cnt_type
        b.ue(1);                // max_num_ref_frames
        b.bit(0);               // gaps_in_frame_num_value_allowed_flag
        b.ue(VIDEO_W / 16 - 1); // pic_width_in_mbs_minus1
        b.ue(VIDEO_H / 16 - 1); // pic_height_in_map_units_minus1
        b.bit(1);               // frame_mbs_only_flag
        b.bit(1);               // direct_8x8_inference_flag
        b.bit(0);               // frame_cropping_flag
        b.bit(0);               // vui_parameters_present_flag
        b.trailing();
        return nal(0x67, b.toBytes());
    }

    static byte[] pps() {
        Bits b = new Bits();
        b.ue(0);    // pic_parameter_set_id
        b.ue(0);    // seq_parameter_set_id
        b.bit(0);   // entropy_coding_mode_flag (CAVLC)
        b.bit(0);   // bottom_field_pic_order_in_frame_present_flag
        b.ue(0);    // num_slice_groups_minus1
        b.ue(0);    // num_ref_idx_l0_default_active_minus1
        b.ue(0);    // num_ref_idx_l1_default_active_minus1
        b.bit(0);   // weighted_pred_flag
        b.bits(0, 2); // weighted_bipred_idc
        b.se(0);    // pic_init_qp_minus26
        b.se(0);    // pic_init_qs_minus26
        b.se(0);    // chroma_qp_index_offset
        b.bit(0);   // deblocking_filter_control_present_flag
        b.bit(0);   // constrained_intra_pred_flag
        b.bit(0);   // redundant_pic_cnt_present_flag
        b.trailing();
        return nal(0x68, b.toBytes());
    }

    /** One IDR picture: a field in the id's colour with a bright bar moving across it. */
    static byte[] idrSlice(int frame, int hash) {
        Bits b = new Bits();
        b.ue(0);            // first_mb_in_slice
        b.ue(7);            // slice_type: I (all slices of the picture)
        b.ue(0);            // pic_parameter_set_id
        b.bits(0, 4);       // frame_num
        b.ue(frame % 2);    // idr_pic_id (differs between neighbouring IDR pictures)
        b.bit(0);           // no_output_of_prior_pics_flag
        b.bit(0);           // long_term_reference_flag
        b.se(0);            // slice_qp_delta
        int mbsW = VIDEO_W / 16;
        int mbsH = VIDEO_H / 16;
        int y0 = 60 + Math.abs(hash % 60);
        int cb = 60 + Math.abs((hash >> 8) % 140);
        int cr = 60 + Math.abs((hash >> 16) % 140);
        int barX = (frame * 4) % VIDEO_W;
        byte[] pcm = new byte[384];
        for (int my = 0; my < mbsH; my++) {
            for (int mx = 0; mx < mbsW; mx++) {
                b.ue(25);   // mb_type I_PCM
                b.alignZero();
                int k = 0;
                for (int y = 0; y < 16; y++) {
                    for (int x = 0; x < 16; x++) {
                        int px = mx * 16 + x;
                        int py = my * 16 + y;
                        boolean bar = px >= barX && px < barX + 10;
                        int luma = bar ? 225 : y0 + (py * 40 / VIDEO_H);
                        pcm[k++] = (byte) Math.max(16, Math.min(235, luma));
                    }
                }
                for (int plane = 0; plane < 2; plane++) {
                    for (int i = 0; i < 64; i++) {
                        int px = mx * 16 + (i % 8) * 2;
                        boolean bar = px >= barX && px < barX + 10;
                        int value = bar ? 128 : (plane == 0 ? cb : cr);
                        pcm[k++] = (byte) Math.max(16, Math.min(240, value));
                    }
                }
                b.bytes(pcm);
            }
        }
        b.trailing();
        return nal(0x65, b.toBytes());
    }

    public static byte[] mp4(int seconds, int hash) {
        try {
            int frames = Math.max(1, seconds * FPS);
            int delta = 1000 / FPS;
            List<byte[]> samples = new ArrayList<byte[]>();
            for (int i = 0; i < frames; i++) {
                byte[] slice = idrSlice(i, hash);
                ByteArrayOutputStream s = new ByteArrayOutputStream(slice.length + 4);
                DataOutputStream d = new DataOutputStream(s);
                d.writeInt(slice.length);
                d.write(slice);
                samples.add(s.toByteArray());
            }
            byte[] sps = sps();
            byte[] pps = pps();
            int mdatSize = 8;
            for (byte[] s : samples) mdatSize += s.length;
            byte[] ftyp = box("ftyp", concat(ascii("isom"), u32(512), ascii("isom"), ascii("iso2"), ascii("avc1"), ascii("mp41")));
            byte[] moovProbe = moov(frames, delta, samples, sps, pps, 0);
            int chunkOffset = ftyp.length + moovProbe.length + 8;
            byte[] moov = moov(frames, delta, samples, sps, pps, chunkOffset);
            ByteArrayOutputStream out = new ByteArrayOutputStream(chunkOffset + mdatSize);
            out.write(ftyp);
            out.write(moov);
            out.write(u32(mdatSize));
            out.write(ascii("mdat"));
            for (byte[] s : samples) out.write(s);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] moov(int frames, int delta, List<byte[]> samples, byte[] sps, byte[] pps, int chunkOffset)
            throws IOException {
        int duration = frames * delta;
        byte[] matrix = concat(u32(0x00010000), u32(0), u32(0), u32(0), u32(0x00010000), u32(0), u32(0), u32(0), u32(0x40000000));
        byte[] mvhd = fullBox("mvhd", 0, 0, concat(u32(0), u32(0), u32(1000), u32(duration), u32(0x00010000), u16(0x0100),
                new byte[10], matrix, new byte[24], u32(2)));
        byte[] tkhd = fullBox("tkhd", 0, 3, concat(u32(0), u32(0), u32(1), u32(0), u32(duration), new byte[8], u16(0), u16(0),
                u16(0), u16(0), matrix, u32(VIDEO_W << 16), u32(VIDEO_H << 16)));
        byte[] mdhd = fullBox("mdhd", 0, 0, concat(u32(0), u32(0), u32(1000), u32(duration), u16(0x55C4), u16(0)));
        byte[] hdlr = fullBox("hdlr", 0, 0, concat(u32(0), ascii("vide"), new byte[12], ascii("VideoHandler"), new byte[1]));
        byte[] vmhd = fullBox("vmhd", 0, 1, concat(u16(0), u16(0), u16(0), u16(0)));
        byte[] dref = fullBox("dref", 0, 0, concat(u32(1), fullBox("url ", 0, 1, new byte[0])));
        byte[] dinf = box("dinf", dref);
        byte[] avcC = box("avcC", concat(new byte[]{1, 66, (byte) 0xC0, 30, (byte) 0xFF, (byte) 0xE1},
                u16(sps.length), sps, new byte[]{1}, u16(pps.length), pps));
        byte[] compressor = new byte[32];
        byte[] avc1 = box("avc1", concat(new byte[6], u16(1), u16(0), u16(0), new byte[12], u16(VIDEO_W), u16(VIDEO_H),
                u32(0x00480000), u32(0x00480000), u32(0), u16(1), compressor, u16(0x0018), u16(0xFFFF), avcC));
        byte[] stsd = fullBox("stsd", 0, 0, concat(u32(1), avc1));
        byte[] stts = fullBox("stts", 0, 0, concat(u32(1), u32(frames), u32(delta)));
        byte[] stsc = fullBox("stsc", 0, 0, concat(u32(1), u32(1), u32(frames), u32(1)));
        ByteArrayOutputStream sizes = new ByteArrayOutputStream();
        for (byte[] s : samples) sizes.write(u32(s.length));
        byte[] stsz = fullBox("stsz", 0, 0, concat(u32(0), u32(frames), sizes.toByteArray()));
        byte[] stco = fullBox("stco", 0, 0, concat(u32(1), u32(chunkOffset)));
        byte[] stbl = box("stbl", concat(stsd, stts, stsc, stsz, stco));
        byte[] minf = box("minf", concat(vmhd, dinf, stbl));
        byte[] mdia = box("mdia", concat(mdhd, hdlr, minf));
        byte[] trak = box("trak", concat(tkhd, mdia));
        return box("moov", concat(mvhd, trak));
    }

    private static byte[] box(String type, byte[] payload) {
        return concat(u32(payload.length + 8), ascii(type), payload);
    }

    private static byte[] fullBox(String type, int version, int flags, byte[] payload) {
        return box(type, concat(new byte[]{(byte) version, (byte) (flags >> 16), (byte) (flags >> 8), (byte) flags}, payload));
    }

    private static byte[] u32(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    private static byte[] u16(int v) {
        return new byte[]{(byte) (v >>> 8), (byte) v};
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] concat(byte[]... parts) {
        int n = 0;
        for (byte[] p : parts) n += p.length;
        byte[] all = new byte[n];
        int at = 0;
        for (byte[] p : parts) {
            System.arraycopy(p, 0, all, at, p.length);
            at += p.length;
        }
        return all;
    }

    // ---- PNG ----

    static byte[] png(int w, int h, int hash) {
        int r0 = 90 + Math.abs(hash % 150);
        int g0 = 90 + Math.abs((hash >> 7) % 150);
        int b0 = 90 + Math.abs((hash >> 14) % 150);
        byte[] raw = new byte[h * (w * 3 + 1)];
        int k = 0;
        int cx = w / 2 + (hash % (w / 4));
        int cy = h / 2;
        int radius = Math.min(w, h) / 4;
        for (int y = 0; y < h; y++) {
            raw[k++] = 0;
            for (int x = 0; x < w; x++) {
                boolean dot = (x - cx) * (x - cx) + (y - cy) * (y - cy) <= radius * radius;
                int shade = y * 50 / h;
                raw[k++] = (byte) (dot ? 255 : Math.max(0, r0 - shade));
                raw[k++] = (byte) (dot ? 250 : Math.max(0, g0 - shade));
                raw[k++] = (byte) (dot ? 220 : Math.max(0, b0 - shade));
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            int n = deflater.deflate(buf);
            z.write(buf, 0, n);
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] sig = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};
        out.write(sig, 0, sig.length);
        chunk(out, "IHDR", concat(u32(w), u32(h), new byte[]{8, 2, 0, 0, 0}));
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = ascii(type);
        byte[] len = u32(data.length);
        out.write(len, 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        byte[] c = u32((int) crc.getValue());
        out.write(c, 0, 4);
    }

    /** The image type of uploaded data by its first bytes. */
    static String imageType(byte[] d) {
        if (d.length > 4 && (d[0] & 0xff) == 0x89 && d[1] == 'P') return "image/png";
        if (d.length > 3 && (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8) return "image/jpeg";
        if (d.length > 12 && d[0] == 'R' && d[8] == 'W' && d[9] == 'E' && d[10] == 'B' && d[11] == 'P') return "image/webp";
        if (d.length > 3 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') return "image/gif";
        return "application/octet-stream";
    }

    /** Width and height of a PNG or JPEG, or {0, 0}. */
    static int[] imageSize(byte[] d) {
        if (d.length > 24 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') {
            return new int[]{readInt(d, 16), readInt(d, 20)};
        }
        if (d.length > 4 && (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8) {
            int i = 2;
            while (i + 9 < d.length) {
                if ((d[i] & 0xff) != 0xFF) {
                    i++;
                    continue;
                }
                int marker = d[i + 1] & 0xff;
                int len = ((d[i + 2] & 0xff) << 8) | (d[i + 3] & 0xff);
                if (marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC) {
                    int h = ((d[i + 5] & 0xff) << 8) | (d[i + 6] & 0xff);
                    int w = ((d[i + 7] & 0xff) << 8) | (d[i + 8] & 0xff);
                    return new int[]{w, h};
                }
                i += 2 + len;
            }
        }
        return new int[]{0, 0};
    }

    private static int readInt(byte[] d, int at) {
        return ((d[at] & 0xff) << 24) | ((d[at + 1] & 0xff) << 16) | ((d[at + 2] & 0xff) << 8) | (d[at + 3] & 0xff);
    }
}
