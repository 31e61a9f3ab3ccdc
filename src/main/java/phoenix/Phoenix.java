/*
 * Exposes native functions as static methods. The static initializer calls Seq.touch() and then
 * _init() once, when the class is first loaded and before any of its methods can run. The private
 * constructor blocks instances.
 */
package phoenix;

import go.Seq;

public abstract class Phoenix {
    static {
        Seq.touch();
        _init();
    }

    private Phoenix() {}

    private static native void _init();

    /**
     * Has no body, but calling it still loads the class and runs the static initializer.
     */
    public static void touch() {}

    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final String SERVER_KEY = "YOUR_SERVER_KEY";
    public static final String APP_STORE_FINGERPRINT = "A0:5F:13:43:83:12:07:C2:D6:66:C7:4C:E6:82:57:BB:B4:18:C6:23:EA:92:7C:9D:AB:D5:B4:F9:C1:89:32:9F";

    public static native void djamilaplank(byte[] p0);

    public static native String getAppKey();

    public static native byte[] gabri();

    public static native String getServerKey();

    public static native String revertComplexProxy(String p0) throws Exception;

    public static native String revertConfigBack(String p0) throws Exception;

    public static native byte[] thudde();

    public static native String getFingerPrint();

    public static native byte[] smphy();
}
