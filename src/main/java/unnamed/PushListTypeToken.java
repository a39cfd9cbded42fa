package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

/**
 * The type of the subscription consents' list, for Gson.
 */
public final class PushListTypeToken extends TypeToken<List<ConsentDto>> {
}
