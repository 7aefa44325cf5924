/*
 * Builds, once at class load, a lookup from Kotlin classes to serializer singletons for
 * primitives, their arrays, String, Unit, Void and several extra value types. Each entry pairs the
 * KClass obtained from the shared reflection factory with a serializer INSTANCE, and SERIALIZERS
 * exposes the built result. Entries whose class may be absent at run time are added in their own
 * try blocks, so a missing class drops only that entry instead of failing class initialization.
 */
package com.belnozo.obfuscated;

import kotlin.Unit;
import kotlin.reflect.KClass;

public abstract class SerializerRegistry {
    /**
     * Assigned only at the end of the static block, from classMap.build() after every put has run.
     */
    public static final ClassMap SERIALIZERS;

    static {
        ClassMap classMap = new ClassMap();
        // Scalar types are keyed by their primitive TYPE classes, such as Integer.TYPE for int,
        // and arrays by the primitive array classes, such as int[].
        ReflectionFactory reflectionFactory = Reflection.factory;
        classMap.put(reflectionFactory.getOrCreateKotlinClass(String.class), StringSerializer.INSTANCE);
        classMap.put(reflectionFactory.getOrCreateKotlinClass(Character.TYPE), CharSerializer.INSTANCE);
        classMap.put(reflectionFactory.getOrCreateKotlinClass(char[].class), CharArraySerializer.INSTANCE);
        classMap.put(reflectionFactory.getOrCreateKotlinClass(Double.TYPE), DoubleSerializer.INSTANCE);
        classMap.put(reflectionFactory.getOrCreateKotlinClass(double[].class), DoubleArraySerializer.INSTANCE);
        classMap.put(reflectionFactory.getOrCreateKotlinClass(Float.TYPE), FloatSerializer.INSTANCE);
        classMap.put(reflectionFactory.getOrCreateKotlinClass(float[].class), FloatArraySerializer.INSTANCE);
        classMap.put(reflectionFactory.getOrCreateKotlinClass(Long.TYPE), LongSerializer.INSTANCE);
        classMap.put(reflectionFactory.getOrCreateKotlinClass(long[].class), LongArraySerializer.INSTANCE);
        classMap.put(reflectionFactory.getOrCreateKotlinClass(UIntType.class), UIntSerializer.INSTANCE);
        classMap.put(reflectionFactory.getOrCreateKotlinClass(Integer.TYPE), IntSerializer.INSTANCE);
        classMap.put(reflectionFactory.getOrCreateKotlinClass(int[].class), IntArraySerializer.INSTANCE);
        classMap.put(reflectionFactory.getOrCreateKotlinClass(ULongType.class), ULongSerializer.INSTANCE);
        classMap.put(reflectionFactory.getOrCreateKotlinClass(Short.TYPE), ShortSerializer.INSTANCE);
        classMap.put(reflectionFactory.getOrCreateKotlinClass(short[].class), ShortArraySerializer.INSTANCE);
        classMap.put(reflectionFactory.getOrCreateKotlinClass(UByteType.class), UByteSerializer.INSTANCE);
        classMap.put(reflectionFactory.getOrCreateKotlinClass(Byte.TYPE), ByteSerializer.INSTANCE);
        classMap.put(reflectionFactory.getOrCreateKotlinClass(byte[].class), ByteArraySerializer.INSTANCE);
        classMap.put(reflectionFactory.getOrCreateKotlinClass(UShortArrayType.class), UShortArraySerializer.INSTANCE);
        classMap.put(reflectionFactory.getOrCreateKotlinClass(Boolean.TYPE), BooleanSerializer.INSTANCE);
        classMap.put(reflectionFactory.getOrCreateKotlinClass(boolean[].class), BooleanArraySerializer.INSTANCE);
        classMap.put(reflectionFactory.getOrCreateKotlinClass(Unit.class), UnitSerializer.INSTANCE);
        classMap.put(reflectionFactory.getOrCreateKotlinClass(Void.class), VoidSerializer.INSTANCE);
        // A NoClassDefFoundError raised while resolving DurationType is swallowed, so the map is
        // built without a duration entry.
        try {
            KClass durationClass = reflectionFactory.getOrCreateKotlinClass(DurationType.class);
            int durationValue = DurationType.value;
            classMap.put(durationClass, DurationSerializer.INSTANCE);
        } catch (NoClassDefFoundError unused2) {
        }
        // The same guard repeats for each remaining optional type; a missing class skips only its
        // own put, and the later blocks still run.
        try {
            classMap.put(Reflection.factory.getOrCreateKotlinClass(UIntArrayType.class), UIntArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError unused4) {
        }
        try {
            classMap.put(Reflection.factory.getOrCreateKotlinClass(ULongArrayType.class), ULongArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError unused6) {
        }
        try {
            classMap.put(Reflection.factory.getOrCreateKotlinClass(UByteArrayType.class), UByteArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError unused8) {
        }
        try {
            classMap.put(Reflection.factory.getOrCreateKotlinClass(ColorType.class), ColorSerializer.INSTANCE);
        } catch (NoClassDefFoundError unused10) {
        }
        try {
            classMap.put(Reflection.factory.getOrCreateKotlinClass(ListType.class), ListSerializer.INSTANCE);
        } catch (NoClassDefFoundError unused12) {
        }
        // Errors other than NoClassDefFoundError are not caught and would abort static
        // initialization of this class.
        SERIALIZERS = classMap.build();
    }
}
