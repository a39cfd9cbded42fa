/*
 * Supplies converters for scalar types. `getScalarConverter` returns one shared plain-text
 * converter for `String` and for each primitive type and its boxed type. `responseBodyConverter`
 * picks a separate body converter per type. Both methods return null for any other type, and both
 * compare `Type` objects by identity.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Supplies converters for strings, primitives and their boxed types.
 */
public final class ScalarConverterFactory extends Converter2.Factory {

   public ScalarConverterFactory() {
   }

   @Override
   public final Converter2 getScalarConverter(Type type) {
      // Seventeen types pass: `String` plus 8 primitives and their 8 boxed types. A parameterized
      // type or `Object` returns null.
      if (type != String.class
         && type != Boolean.TYPE
         && type != Boolean.class
         && type != Byte.TYPE
         && type != Byte.class
         && type != Character.TYPE
         && type != Character.class
         && type != Double.TYPE
         && type != Double.class
         && type != Float.TYPE
         && type != Float.class
         && type != Integer.TYPE
         && type != Integer.class
         && type != Long.TYPE
         && type != Long.class
         && type != Short.TYPE
         && type != Short.class) {
         return null;
      } else {
         // All seventeen types share this single converter.
         return PlainTextBodyConverter.INSTANCE;
      }
   }

   @Override
   public final Converter2<ResponseBody, ?> responseBodyConverter(
   Type type,
   Annotation[] methodAnnotations,
   RetrofitHost retrofit) {
      // The checks run in the order `String`, `Boolean`, `Byte`, `Character`, `Double`, `Float`,
      // `Integer`, `Long`, `Short`, and each primitive and its boxed type map to the same
      // converter. For example, `int.class` returns `IntegerBodyConverter.INSTANCE` and
      // `short.class` returns `ResultMapper.INSTANCE`.
      if (type == String.class) {
         return ResponseConverter.alternateInstance;
      } else if (type != Boolean.class && type != Boolean.TYPE) {
         if (type != Byte.class && type != Byte.TYPE) {
            if (type != Character.class && type != Character.TYPE) {
               if (type != Double.class && type != Double.TYPE) {
                  if (type != Float.class && type != Float.TYPE) {
                     if (type != Integer.class && type != Integer.TYPE) {
                        if (type != Long.class && type != Long.TYPE) {
                           return type != Short.class && type != Short.TYPE ? null : ResultMapper.INSTANCE;
                        } else {
                           return ShellUtilsRoles.INSTANCE;
                        }
                     } else {
                        return IntegerBodyConverter.INSTANCE;
                     }
                  } else {
                     return ResponseMappers.INSTANCE_2;
                  }
               } else {
                  return DoubleBodyConverter.INSTANCE;
               }
            } else {
               return ListWrapper.INSTANCE;
            }
         } else {
            return ObjectsUtils.INSTANCE;
         }
      } else {
         return CardinalBase.INSTANCE;
      }
   }
}
