package com.milarix.shared_app_lib;

public final class R {
    private R() {}

    public static final class drawable {
        public static int algeria_flag = 2131165264; 
        public static int app_logo = 2131165265; 
        public static int google_icon = 2131165294; 

        private drawable() {}
    }

    public static final class string {
        public static int app_bar_title = 2131623966; 
        public static int app_name = 2131623967; 
        public static int app_title = 2131623968; 
        public static int button_continue = 2131623969; 
        public static int change_profile_picture = 2131623977; 
        public static int city = 2131623978; 
        public static int client_slogan = 2131623979; 
        public static int client_welcoming = 2131623980; 
        public static int connect_with = 2131624001; 
        public static int continue_with_phone = 2131624002; 
        public static int create_account = 2131624004; 
        public static int driver_slogan = 2131624008; 
        public static int driver_welcoming = 2131624009; 
        public static int email_address = 2131624011; 
        public static int error_occurred = 2131624012; 
        public static int female = 2131624017; 
        public static int fetching_city = 2131624018; 
        public static int gender = 2131624021; 
        public static int get_location = 2131624022; 
        public static int invalid_email_format = 2131624029; 
        public static int location = 2131624030; 
        public static int male = 2131624088; 
        public static int notification_all_caught_up = 2131624091; 
        public static int notification_back_button = 2131624092; 
        public static int notification_error_dialog_dismiss = 2131624093; 
        public static int notification_error_title = 2131624094; 
        public static int notification_no_notification = 2131624095; 
        public static int notification_screen_title = 2131624096; 
        public static int notification_view_detail = 2131624097; 
        public static int ok = 2131624098; 
        public static int onboarding_get_started = 2131624099; 
        public static int onboarding_next = 2131624100; 
        public static int otp_code_sent_message = 2131624107; 
        public static int otp_enter_code_title = 2131624108; 
        public static int otp_resend_button = 2131624109; 
        public static int otp_resend_timer = 2131624110; 
        public static int otp_screen_back = 2131624111; 
        public static int otp_screen_title = 2131624112; 
        public static int otp_verify_button = 2131624113; 
        public static int permission_dialog_dismiss = 2131624114; 
        public static int permission_dialog_grant = 2131624115; 
        public static int permission_dialog_message = 2131624116; 
        public static int permission_dialog_title = 2131624117; 
        public static int phone_number = 2131624118; 
        public static int phone_number_label = 2131624119; 
        public static int phone_number_placeholder = 2131624120; 
        public static int phone_screen_title = 2131624121; 
        public static int setting_up_account_complete = 2131624127; 
        public static int setting_up_account_error = 2131624128; 
        public static int setting_up_account_ready = 2131624129; 
        public static int setting_up_account_step = 2131624130; 
        public static int terms_and_conditions = 2131624138; 
        public static int user_name = 2131624141; 

        private string() {}
    }
}
