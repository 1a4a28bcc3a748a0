/*
 * Describes one API as a name plus the builder that creates its client, and declares the option,
 * key and client types these builders use. Callers reach the deprecated builder method a, which
 * forwards to buildClient. A concrete builder must override buildClient, because the base version
 * throws UnsupportedOperationException. Option interfaces mark what a client needs, such as an
 * account or a Google sign-in account, and NoOptions covers the empty case through the shared
 * NO_OPTIONS.
 */
package gms.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class Api<O extends Api.ApiOptions> {

    /**
     * Holds the name passed to the constructor.
     */
    public final String b;
    public final AbstractClientBuilder<?, O> a;

    /**
     * The shared type parameter C ties the builder and the key to the same client type. The key
     * itself is not kept in a field.
     */
    public <C extends Client> Api(@RecentlyNonNull String name, @RecentlyNonNull AbstractClientBuilder<C, O> clientBuilder, @RecentlyNonNull ClientKey<C> clientKey) {
        this.b = name;
        this.a = clientBuilder;
    }

    public static abstract class BaseClientBuilder<T extends AnyClient, O> {

    }

    /**
     * Subclasses create clients of type T configured by options of type O.
     */
    public static abstract class AbstractClientBuilder<T extends Client, O> extends BaseClientBuilder<T, O> {

        @Deprecated
        @RecentlyNonNull
        public T a(
                @RecentlyNonNull Context context,
                @RecentlyNonNull Looper looper,
                @RecentlyNonNull com.google.android.gms.common.internal.b_2 clientSettings,
                @RecentlyNonNull O options,
                @RecentlyNonNull v2.d_2.a_2 connectionCallbacks,
                @RecentlyNonNull v2.d_2.b_2 connectionFailedListener) {
            // Passes every argument straight to buildClient, so a subclass that overrides only
            // buildClient serves both entry points.
            return buildClient(context, looper, clientSettings, options, connectionCallbacks, connectionFailedListener);
        }

        @RecentlyNonNull
        public T buildClient(
                @RecentlyNonNull Context context,
                @RecentlyNonNull Looper looper,
                @RecentlyNonNull com.google.android.gms.common.internal.b_2 clientSettings,
                @RecentlyNonNull O options,
                @RecentlyNonNull w2.c_2 connectedListener,
                @RecentlyNonNull w2.h_2 failedListener) {

            // Thrown for any subclass that does not override buildClient.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }

    }

    /**
     * Key type limited to Client types, narrowing the broader AnyClientKey.
     */
    public static final class ClientKey<C extends Client> extends AnyClientKey<C> {

    }

    public static class AnyClientKey<C extends AnyClient> {

    }

    public interface ApiOptions {

        /**
         * One shared NoOptions instance for APIs that take no options.
         */
        @RecentlyNonNull
        public static final NoOptions NO_OPTIONS = new NoOptions();

        public interface HasAccountOptions extends ApiOptions {

            /**
             * Options of this kind must supply a non-null account.
             */
            @RecentlyNonNull
            public Account getAccount();
        }

        public interface HasGoogleSignInAccountOptions extends ApiOptions {

            /**
             * This may return null, as its annotation states.
             */
            @RecentlyNullable
            public GoogleSignInAccount getGoogleSignInAccount();
        }

        public static final class NoOptions implements ApiOptions {

            public NoOptions() {
            }
        }
    }

    /**
     * Every client built by AbstractClientBuilder implements this, as the bound on T requires.
     */
    public interface Client extends AnyClient {

        void a(@RecentlyNonNull com.google.android.gms.common.internal.a_2.e_2 callbacks);

        boolean b();

        Set<Scope> c();

        void d(@RecentlyNonNull String s);

        boolean e();

        int f();

        boolean g();

        @RecentlyNonNull
        u2.d_2[] h();

        @RecentlyNonNull
        String i();

        @RecentlyNullable
        String j();

        void k(@RecentlyNonNull com.google.android.gms.common.internal.a_2.c_2 callbacks);

        void l(x2.e_2 accountAccessor, Set<Scope> scopes);

        boolean m();
    }

    public interface AnyClient {

    }
}
