package com.ss.ttvideoengine;

public final class R {
    public static final class color {
        public static final int red = 2131034334;
    }

    public static final class drawable {
        public static final int engine_info_btn_bg = 2131165430;
    }

    public static final class id {
        public static final int bt_codec = 2131296365;
        public static final int bt_media = 2131296366;
        public static final int bt_other = 2131296367;
        public static final int copy_to_clipboard = 2131296405;
        public static final int name = 2131296848;
        public static final int save_to_file = 2131296935;
        public static final int sv_codec = 2131297003;
        public static final int sv_media = 2131297004;
        public static final int sv_other = 2131297005;
        public static final int tl_codec = 2131297043;
        public static final int tl_media = 2131297044;
        public static final int tl_other = 2131297045;
        public static final int value = 2131297305;
    }

    public static final class layout {
        public static final int videoengine_media_info = 2131493168;
        public static final int videoengine_table_media_info_row = 2131493169;
    }

    public static final class string {
        public static final int ad_err = 2131689502;
        public static final int api_string = 2131689510;
        public static final int app_name = 2131689512;
        public static final int audio_codec_id = 2131689521;
        public static final int audio_device_open = 2131689522;
        public static final int audio_device_opened = 2131689523;
        public static final int audio_length = 2131689524;
        public static final int auth = 2131689532;
        public static final int bash_enable = 2131689536;
        public static final int buffer_accu_t = 2131689545;
        public static final int clock_diff = 2131689558;
        public static final int codec_type = 2131689559;
        public static final int container_fps = 2131689574;
        public static final int current_resolution = 2131689578;
        public static final int current_volume = 2131689579;
        public static final int dash_abr = 2131689580;
        public static final int dataloader_enable = 2131689581;
        public static final int decode_first_audio_frame = 2131689587;
        public static final int decode_first_video_frame = 2131689588;
        public static final int dns = 2131689590;
        public static final int dns_info = 2131689591;
        public static final int dns_type = 2131689592;
        public static final int drop_count = 2131689593;
        public static final int extra_info = 2131689604;
        public static final int first_frame_t = 2131689622;
        public static final int forbid_p2p = 2131689623;
        public static final int format_type = 2131689625;
        public static final int height = 2131689672;
        public static final int hijack = 2131689674;
        public static final int hijack_retry_dns = 2131689675;
        public static final int internal_ip = 2131689708;
        public static final int is_mute = 2131689709;
        public static final int load_state = 2131689765;
        public static final int loaded_progress = 2131689766;
        public static final int mdl_info = 2131689781;
        public static final int net_client = 2131689818;
        public static final int outpt_fps = 2131689831;
        public static final int p2p_type = 2131689832;
        public static final int pc = 2131689845;
        public static final int play_time = 2131689863;
        public static final int playback_state = 2131689864;
        public static final int playing_url = 2131689865;
        public static final int prepared = 2131689867;
        public static final int receive_first_audio_frame = 2131689880;
        public static final int receive_first_video_frame = 2131689881;
        public static final int record_logcat = 2131689889;
        public static final int render_type = 2131689910;
        public static final int reuse_socket = 2131689913;
        public static final int sdk_version = 2131689916;
        public static final int stop_record_logcat = 2131689992;
        public static final int trans_connect = 2131690013;
        public static final int trans_first_packet = 2131690014;
        public static final int vd_err = 2131690049;
        public static final int video_codec_id = 2131690054;
        public static final int video_device_open = 2131690056;
        public static final int video_device_opened = 2131690057;
        public static final int video_id = 2131690058;
        public static final int video_length = 2131690059;
        public static final int video_model = 2131690060;
        public static final int vpls = 2131690062;
        public static final int vr_err = 2131690063;
        public static final int vv_time = 2131690064;
        public static final int watched_duration = 2131690066;
        public static final int width = 2131690070;
    }
}
