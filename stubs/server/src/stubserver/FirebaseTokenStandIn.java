/*
 * Stand-in for Firebase's own servers, which can't be reached here, for tests and tries: it is not
 * Firebase. The app's FirebaseApp starts from its own settings (res/values/firebase.xml); this
 * registrar, named in AndroidManifest's ComponentDiscoveryService, gives FirebaseMessaging the
 * registration token of this installation (made here, at random) through firebase-iid-interop's
 * FirebaseInstanceIdInternal, so that FirebaseMessaging.getInstance().token answers as the library
 * does, without any network.
 * Where this class is absent (the app's build), Firebase skips it.
 */
package stubserver;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseTokenStandIn implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseInstanceIdInternal.class).factory(container -> new Tokens()).build());
    }

    /** The installation's id and token; deleting the token makes a new one, told to the listeners. */
    private static final class Tokens implements FirebaseInstanceIdInternal {
        private final String id = random(16);
        private String token = newToken();
        private final List<NewTokenListener> listeners = new CopyOnWriteArrayList<>();

        @Override
        public String getId() {
            return id;
        }

        @Override
        public synchronized String getToken() {
            return token;
        }

        @Override
        public Task<String> getTokenTask() {
            return Tasks.forResult(getToken());
        }

        @Override
        public void deleteToken(String senderId, String scope) {
            String fresh;
            synchronized (this) {
                fresh = token = newToken();
            }
            for (NewTokenListener listener : listeners) {
                listener.onNewToken(fresh);
            }
        }

        @Override
        public void addNewTokenListener(NewTokenListener listener) {
            listeners.add(listener);
        }

        private String newToken() {
            return id + ":" + random(96);
        }

        private static String random(int bytes) {
            byte[] random = new byte[bytes];
            new SecureRandom().nextBytes(random);
            return Base64.getUrlEncoder().withoutPadding().encodeToString(random);
        }
    }
}
