package com.google.android.gms.maps;

public final class R {

  private R() {}

  public static final class attr {
    public static int ambientEnabled = 2130903084;
    public static int backgroundColor = 2130903095;
    public static int cameraBearing = 2130903116;
    public static int cameraMaxZoomPreference = 2130903117;
    public static int cameraMinZoomPreference = 2130903118;
    public static int cameraTargetLat = 2130903119;
    public static int cameraTargetLng = 2130903120;
    public static int cameraTilt = 2130903121;
    public static int cameraZoom = 2130903122;
    public static int latLngBoundsNorthEastLatitude = 2130903220;
    public static int latLngBoundsNorthEastLongitude = 2130903221;
    public static int latLngBoundsSouthWestLatitude = 2130903222;
    public static int latLngBoundsSouthWestLongitude = 2130903223;
    public static int liteMode = 2130903242;
    public static int mapColorScheme = 2130903265;
    public static int mapId = 2130903266;
    public static int mapType = 2130903267;
    public static int uiCompass = 2130903381;
    public static int uiMapToolbar = 2130903382;
    public static int uiRotateGestures = 2130903383;
    public static int uiScrollGestures = 2130903384;
    public static int uiScrollGesturesDuringRotateOrZoom = 2130903385;
    public static int uiTiltGestures = 2130903386;
    public static int uiZoomControls = 2130903387;
    public static int uiZoomGestures = 2130903388;
    public static int useViewLifecycle = 2130903390;
    public static int zOrderOnTop = 2130903403;

    private attr() {}
  }

  public static final class id {
    public static int dark = 2131230808;
    public static int follow_system = 2131230818;
    public static int hybrid = 2131230828;
    public static int light = 2131230838;
    public static int none = 2131230850;
    public static int normal = 2131230851;
    public static int satellite = 2131230867;
    public static int terrain = 2131230911;

    private id() {}
  }

  public static final class styleable {
    public static int MapAttrs_ambientEnabled;
    public static int MapAttrs_backgroundColor = 1;
    public static int MapAttrs_cameraBearing = 2;
    public static int MapAttrs_cameraMaxZoomPreference = 3;
    public static int MapAttrs_cameraMinZoomPreference = 4;
    public static int MapAttrs_cameraTargetLat = 5;
    public static int MapAttrs_cameraTargetLng = 6;
    public static int MapAttrs_cameraTilt = 7;
    public static int MapAttrs_cameraZoom = 8;
    public static int MapAttrs_latLngBoundsNorthEastLatitude = 9;
    public static int MapAttrs_latLngBoundsNorthEastLongitude = 10;
    public static int MapAttrs_latLngBoundsSouthWestLatitude = 11;
    public static int MapAttrs_latLngBoundsSouthWestLongitude = 12;
    public static int MapAttrs_liteMode = 13;
    public static int MapAttrs_mapColorScheme = 14;
    public static int MapAttrs_mapId = 15;
    public static int MapAttrs_mapType = 16;
    public static int MapAttrs_uiCompass = 17;
    public static int MapAttrs_uiMapToolbar = 18;
    public static int MapAttrs_uiRotateGestures = 19;
    public static int MapAttrs_uiScrollGestures = 20;
    public static int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 21;
    public static int MapAttrs_uiTiltGestures = 22;
    public static int MapAttrs_uiZoomControls = 23;
    public static int MapAttrs_uiZoomGestures = 24;
    public static int MapAttrs_useViewLifecycle = 25;
    public static int MapAttrs_zOrderOnTop = 26;
    public static int[] MapAttrs = new int[] {
        2130903084,
        2130903095,
        2130903116,
        2130903117,
        2130903118,
        2130903119,
        2130903120,
        2130903121,
        2130903122,
        2130903220,
        2130903221,
        2130903222,
        2130903223,
        2130903242,
        2130903265,
        2130903266,
        2130903267,
        2130903381,
        2130903382,
        2130903383,
        2130903384,
        2130903385,
        2130903386,
        2130903387,
        2130903388,
        2130903390,
        2130903403
    };

    private styleable() {}
  }
}
