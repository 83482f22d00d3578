package com.milarix.permit_app;

public final class R {

  private R() {}

  public static final class drawable {
    public static int algeria_flag = 2131165264;

    public static int app_logo = 2131165265;

    public static int empty_state = 2131165293;

    public static int ic_launcher_background = 2131165303;

    public static int ic_launcher_foreground = 2131165304;

    public static int ic_notifications = 2131165305;

    public static int arrow_back = 2131165306;

    private drawable() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131492864;

    public static int ic_launcher_round = 2131492865;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131623967;

    public static int default_web_client_id = 2131624007;

    public static int firebase_database_url = 2131624019;

    public static int gcm_defaultSenderId = 2131624020;

    public static int google_api_key = 2131624023;

    public static int google_app_id = 2131624024;

    public static int google_crash_reporting_api_key = 2131624025;

    public static int google_storage_bucket = 2131624026;

    public static int onboarding_ride_management_description = 2131624101;

    public static int onboarding_ride_management_title = 2131624102;

    public static int onboarding_safety_description = 2131624103;

    public static int onboarding_safety_title = 2131624104;

    public static int onboarding_welcome_description = 2131624105;

    public static int onboarding_welcome_title = 2131624106;

    public static int project_id = 2131624122;

    private string() {}
  }

  public static final class style {
    public static int Theme_Permit = 2131689744;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 2131820544;

    public static int data_extraction_rules = 2131820545;

    public static int network_security_config = 2131820548;

    private xml() {}
  }

  public static final class color {
    public static int black = 2131034145;

    public static int purple_200 = 2131034203;

    public static int purple_500 = 2131034204;

    public static int purple_700 = 2131034205;

    public static int teal_200 = 2131034218;

    public static int teal_700 = 2131034219;

    public static int white = 2131034224;

    private color() {}
  }
}
