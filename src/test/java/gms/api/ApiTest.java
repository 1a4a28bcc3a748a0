/*
 * Checks two parts of Api. A builder that overrides buildClient must receive, in order, the same
 * six arguments that were passed to the call on api.a; a builder that overrides nothing must
 * refuse that call. It also checks the message text of ApiException and MissingFeatureException.
 * The fields give each test the same context, settings and listener objects, so the arguments can
 * be compared by identity.
 */
package gms.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final b_2 settings = new b_2();
    private final v2.d_2.a_2 connected = new v2.d_2.a_2() {};
    private final v2.d_2.b_2 failed = new v2.d_2.b_2() {};

    @Test
    public void builderGetsEveryArgumentOrRefuses() {
        Object[] got = new Object[6];
        Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions> builder =
                new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
                    @Override
                    public Api.Client buildClient(Context c, Looper l, b_2 s, Api.ApiOptions.NoOptions o,
                                                  w2.c_2 cc, w2.h_2 f) {
                        // Copies the six arguments in the order they arrive, so assertArrayEquals
                        // also catches any two that were swapped.
                        System.arraycopy(new Object[] {c, l, s, o, cc, f}, 0, got, 0, 6);
                        return null;
                    }
                };
        Api<Api.ApiOptions.NoOptions> api = new Api<>("Calc.API", builder, new Api.ClientKey<>());
        api.a.a(context, Looper.getMainLooper(), settings, Api.ApiOptions.NO_OPTIONS, connected, failed);
        assertArrayEquals(new Object[] {context, Looper.getMainLooper(), settings, Api.ApiOptions.NO_OPTIONS, connected, failed}, got);

        Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions> plain =
                new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {};
        // With nothing overridden, calling the builder's method throws
        // UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class,
                () -> plain.a(context, Looper.getMainLooper(), settings, Api.ApiOptions.NO_OPTIONS, connected, failed));
    }

    @Test
    public void exceptionsSayWhatWentWrong() {
        // The message is the status code, a colon and a space, then the status message.
        assertEquals("8: Busy", new ApiException(new Status(8, "Busy")).getMessage());
        // A null status message leaves nothing after ": ", and the most negative int is printed in
        // full.
        assertEquals("-2147483648: ", new ApiException(new Status(Integer.MIN_VALUE, null)).getMessage());
        // The message is "Missing " followed by the feature's name.
        assertEquals("Missing calc_feature", new MissingFeatureException(new u2.d_2("calc_feature")).getMessage());
    }
}
