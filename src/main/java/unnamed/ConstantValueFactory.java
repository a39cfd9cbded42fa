/*
 * Turns plain Java constants into typed constant-value objects. createConstantValue maps each
 * boxed primitive, String, primitive array or null to its matching holder, and returns null for
 * any other type. Primitive arrays are first made into lists of boxed elements and passed to
 * createArrayValue, which converts each element back through createConstantValue. The array's
 * element type is resolved at once when a ComponentGraph is given; otherwise it is deferred to a
 * PrimitiveArrayTypeLambda.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.jvm.internal.Lambda;

public final class ConstantValueFactory {
   public static final ConstantValueFactory INSTANCE = new ConstantValueFactory();

   /**
    * Elements go through createConstantValue with a null module, so an array nested in a list
    * always takes the deferred-type branch. Elements of unsupported types give null and are
    * dropped, while null elements become NullConstantValue and stay; for example ["a", Object(),
    * null] yields two elements.
    */
   public final LazyCompositeType createArrayValue(List<?> values, ComponentGraph module, PrimitiveType type) {
      Iterable items = CollectionJoiner.toIterable(values);
      ArrayList elements = new ArrayList();
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         BaseHolder element = ConstantValueFactory.INSTANCE.createConstantValue(null, iterator.next());
         if (element != null) {
            elements.add(element);
         }
      }

      Object result;
      // With a module, the primitive array type is looked up now and must be non-null; without
      // one, the lookup runs later on whatever graph is passed to the lambda.
      if (module != null) {
         KotlinType arrayType = module.getScopeOwner().getPrimitiveArrayKotlinType(type);
         Preconditions3.checkNotNullExpressionValue(arrayType, "getPrimitiveArrayKotlinType(...)");
         result = new TypedArrayValue(elements, arrayType);
      } else {
         result = new LazyCompositeType(elements, new PrimitiveArrayTypeLambda(type));
      }

      return (LazyCompositeType)result;
   }

   /**
    * Checks run in order, and each branch is a distinct runtime type. The module is only forwarded
    * to createArrayValue; scalar values never use it.
    */
   public final BaseHolder createConstantValue(ComponentGraph module, Object value) {
      BaseHolder result;
      if (value instanceof Byte) {
         result = new ByteConstantValue(((Number)value).byteValue());
      } else if (value instanceof Short) {
         result = new ShortValue(((Number)value).shortValue());
      } else if (value instanceof Integer) {
         result = new IntConstantValue(((Number)value).intValue());
      } else if (value instanceof Long) {
         result = new LongConstantValue(((Number)value).longValue());
      } else if (value instanceof Character) {
         result = new CharConstantValue((Character)value);
      } else if (value instanceof Float) {
         result = new FloatConstantValue(((Number)value).floatValue());
      } else if (value instanceof Double) {
         result = new DoubleConstantValue(((Number)value).doubleValue());
      } else if (value instanceof Boolean) {
         result = new BooleanConstantValue((Boolean)value);
      } else if (value instanceof String) {
         // The String cast cannot be null here because instanceof already failed on null.
         Preconditions3.checkNotNullParameter((String)value, "value");
         result = new StringValue((String)value);
      } else if (value instanceof byte[]) {
         result = ConstantValueFactory.INSTANCE.createArrayValue(PrimitiveArrayLists.asList((byte[])value), module, PrimitiveType.BYTE);
      } else if (value instanceof short[]) {
         result = ConstantValueFactory.INSTANCE.createArrayValue(PrimitiveArrayLists.asList((short[])value), module, PrimitiveType.SHORT);
      } else if (value instanceof int[]) {
         result = ConstantValueFactory.INSTANCE.createArrayValue(PrimitiveArrayLists.asList((int[])value), module, PrimitiveType.INT);
      } else if (value instanceof long[]) {
         result = ConstantValueFactory.INSTANCE.createArrayValue(PrimitiveArrayLists.asList((long[])value), module, PrimitiveType.LONG);
      } else if (value instanceof char[]) {
         // char[] has no list helper here, so it is boxed by hand: length 0 gives the shared empty
         // list, length 1 a single-element list, and longer arrays a presized ArrayList. For
         // example {'a','b'} becomes ['a','b'] and then two CharConstantValue elements typed CHAR.
         Preconditions3.checkNotNullParameter((char[])value, "<this>");
         Object chars;
         switch(((char[])value).length) {
         case 0:
            chars = EmptyLists.EMPTY_LIST;
            break;
         case 1:
            chars = kotlin.collections.CollectionsKt.listOf(((char[])value)[0]);
            break;
         default:
            ArrayList charList = new ArrayList(((char[])value).length);
            char[] charArray = (char[])value;
            int length = charArray.length;

            for(int index = 0; index < length; ++index) {
               char element = charArray[index];
               charList.add(element);
            }

            chars = charList;
         }

         result = ConstantValueFactory.INSTANCE.createArrayValue((List)chars, module, PrimitiveType.CHAR);
      } else if (value instanceof float[]) {
         result = ConstantValueFactory.INSTANCE.createArrayValue(PrimitiveArrayLists.asList((float[])value), module, PrimitiveType.FLOAT);
      } else if (value instanceof double[]) {
         result = ConstantValueFactory.INSTANCE.createArrayValue(PrimitiveArrayLists.asList((double[])value), module, PrimitiveType.DOUBLE);
      } else if (value instanceof boolean[]) {
         // boolean[] is boxed the same way as char[]: empty, single-element, or a presized
         // ArrayList filled in order.
         Preconditions3.checkNotNullParameter((boolean[])value, "<this>");
         Object booleans;
         switch(((boolean[])value).length) {
         case 0:
            booleans = EmptyLists.EMPTY_LIST;
            break;
         case 1:
            booleans = kotlin.collections.CollectionsKt.listOf(((boolean[])value)[0]);
            break;
         default:
            ArrayList booleanList = new ArrayList(((boolean[])value).length);
            boolean[] booleanArray = (boolean[])value;
            int length = booleanArray.length;

            for(int index = 0; index < length; ++index) {
               boolean element = booleanArray[index];
               booleanList.add(element);
            }

            booleans = booleanList;
         }

         result = ConstantValueFactory.INSTANCE.createArrayValue((List)booleans, module, PrimitiveType.BOOLEAN);
      } else if (value == null) {
         result = new NullConstantValue(null);
      } else {
         // Unsupported types give null; createArrayValue relies on this to skip such elements.
         result = null;
      }

      return result;
   }

   // Resolves the primitive array type lazily from the module the value ends up in.
   public static final class PrimitiveArrayTypeLambda extends Lambda implements ValueCallback3 {
      public final PrimitiveType type;

      public PrimitiveArrayTypeLambda(PrimitiveType type) {
         super(1);
         this.type = type;
      }

      @Override
      public final Object invoke(Object argument) {
         // The argument must be a non-null ComponentGraph; the cast fails on any other type and
         // the check throws on null.
         ComponentGraph graph = (ComponentGraph) argument;
         Preconditions3.checkNotNullParameter(graph, "it");
         KotlinType arrayType = graph.getScopeOwner().getPrimitiveArrayKotlinType(type);
         Preconditions3.checkNotNullExpressionValue(arrayType, "getPrimitiveArrayKotlinType(...)");
         return arrayType;
      }
   }
}
