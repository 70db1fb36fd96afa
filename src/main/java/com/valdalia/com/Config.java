package com.valdalia.com;

import com.valdalia.com.drawer.SimpleMenu;

public class Config {
    public static final boolean FORCE_HIDE_NAVIGATION = false;

    public static final boolean DRAWER_OPEN_START = false;

    public static final boolean OPEN_EXPLICIT_EXTERNAL = true; //open 'market://apps',etc. in external browser
    public static final boolean OPEN_INLINE_EXTERNAL = true; //open 'iframe' with external page inline in browser

    final public static String[] OPEN_OUTSIDE_WEBVIEW = {"market://", "play.google.com", "plus.google.com", "mailto:", "tel:", "vid:", "geo:", "whatsapp:", "sms:", "intent://"};
    final public static String[] OPEN_ALL_OUTSIDE_EXCEPT = new String[]{};

    //Config file URL
    public static final String CONFIG_URL = "https://config.example/app/config.json";


    //WordPress site of the notifications: the stand-in server on this machine (stubs/)
    public static final String NOTIFICATION_BASEURL = "http://localhost:8765/wp-json/wp/v2/";

    public static final boolean AVOID_SEPERATE_ATTACHMENT_REQUESTS = true;

    public static final boolean WEBVIEW_GEOLOCATION = false;

    //Firebase Analytics
    public static boolean FIREBASE_ANALYTICS = false;

    /**
     * Unlike the final flags, the non-final static fields here can be reassigned at runtime.
     * Readers see the current value rather than one inlined at compile time.
     */
    public static boolean USE_HARDCODED_CONFIG = false;

    //hide drawer navigation
    public static final boolean HIDE_DRAWER = false;

    //hide toolbar
    public static final boolean HIDE_TOOLBAR = false;

    //hide toolbar when scrolled down
    public static final boolean HIDING_TOOLBAR = true;

    public static final boolean TABLET_LAYOUT = true;

    public static boolean BOTTOM_TABS= false;


    //add a download button to WP apps
    public static final boolean WP_ATTACHMENTS_BUTTON = false;

    public static boolean VISUALIZER_ENABLED = false;
    /**
     * This holds a resource ID from R, not the image itself. To change the background, point it at
     * another R.drawable entry.
     */
    public static int BACKGROUND_IMAGE_ID = R.drawable.radio_background;

    public static final boolean EDITABLE_VIEWMODE = true;

    //chips like filters on WP posts
    public static final boolean WP_CHIPS = true;

    public static final boolean WC_CHIPS = true;

    public static final String WC_CURRENCY = "$";

    public static boolean LIGHT_TOOLBAR_THEME = true;

    public static final int RSS_ROW_MODE = 1;
    public static final int WP_ROW_MODE = 1;
    public static final int WC_ROW_MODE = 1;
    public static final int VIDEOS_ROW_MODE = 1;

    public static final boolean ADMOB_YOUTUBE = false;
    /**
     * This ignores the menu and reports false to the callback at once, on the calling thread,
     * before returning.
     */
    public static void configureMenu(SimpleMenu menu, ConfigParser.CallBack loadCallback) {
        loadCallback.configLoaded(false);
    }

}
