/*
 * Parses JSON with a fresh Gson per call; Primitives.wrap lets an int.class request cast its
 * result to Integer without failing.
 */
package app.chat3;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

import java.lang.reflect.Type;

public class GsonUtils2 {
	public static <T> T fromJson(String json, Class<T> classOfT) {
		Gson gson = new Gson();
		Object object = gson.fromJson(json, (Type) classOfT);
		return Primitives.wrap(classOfT).cast(object);
	}
}
