/*
 * Stateless helpers, all callable as static methods from Java. They cover float and int arithmetic
 * formulas and string building with StringBuilder. They also read lists counting from the end, add
 * CameraX surface configs, fail a completer, write error logs and raise Koin null-check errors.
 * Most return a new value. The builder-taking methods instead mutate the caller's StringBuilder
 * and return its whole contents.
 */
package app.util

import android.util.Log
import androidx.camera.core.CameraControl
import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlin.jvm.internal.Intrinsics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CommonHelper {
    /**
     * Solves coefficient*factor + divisor*x = constant for x, e.g. (10 - 2*3) / 2 = 2. A divisor
     * of 0 gives Infinity or NaN, not an exception.
     */
    @JvmStatic
    fun linearSolve(
        coefficient: Float,
        factor: Float,
        constant: Float,
        divisor: Float
    ): Float = (constant - coefficient * factor) / divisor

    @JvmStatic
    fun concat(
        prefix: String,
        suffix: String
    ): String = prefix + suffix

    @JvmStatic
    fun concatThree(
        prefix: String,
        middle: String,
        suffix: String
    ): String = prefix + middle + suffix

    /**
     * Шаблон: (const - coeff * value) * multiplier
     */
    @JvmStatic
    fun linearMultiply(
        coefficient: Float,
        factor: Float,
        constant: Float,
        multiplier: Float
    ): Float = (constant - coefficient * factor) * multiplier

    /**
     * Шаблон: ((value - R) * M) + B
     */
    @JvmStatic
    fun scaleAndOffset(
        value: Float,
        subtractor: Float,
        multiplier: Float,
        addend: Float
    ): Float = (value - subtractor) * multiplier + addend

    /**
     * Шаблон: ((value - R) * M) + B  (целочисленная версия)
     */
    @JvmStatic
    fun scaleAndOffsetInt(
        value: Int,
        subtractor: Int,
        multiplier: Int,
        addend: Int
    ): Int = (value - subtractor) * multiplier + addend

    /**
     * index counts back from the end: with size 5, index 1 gives the last element and index 2
     * gives element 3. An index of 0 or above the size throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun getFromEndOfArrayList(
        index: Int,
        source: ArrayList<*>
    ): Any? = source[source.size - index]

    /**
     * Same counting as the ArrayList version, for any List.
     */
    @JvmStatic
    fun getFromEnd(
        index: Int,
        source: List<*>
    ): Any? = source[source.size - index]

    /**
     * Numbers go between the three strings, e.g. (3, 4, "[", ",", "]") gives "[3,4]".
     */
    @JvmStatic
    fun joinWithNumbers(
        a: Int,
        b: Int,
        prefix: String,
        middle: String,
        suffix: String
    ): String = StringBuilder(prefix).append(a).append(middle).append(b).append(suffix).toString()

    /**
     * The string comes first despite its name, so (5, "n=") gives "n=5".
     */
    @JvmStatic
    fun appendInt(
        value: Int,
        suffix: String
    ): String = StringBuilder(suffix).append(value).toString()

    @JvmStatic
    fun joinIntStrings(
        value: Int,
        prefix: String,
        suffix: String
    ): String = StringBuilder(prefix).append(value).append(suffix).toString()

    /**
     * A null value is appended as the text "null".
     */
    @JvmStatic
    fun appendObject(
        value: Any?,
        suffix: String
    ): String = StringBuilder(suffix).append(value).toString().toString()

    /**
     * Appends into the caller's builder, so repeated calls accumulate; the return value is the
     * entire builder contents, not just the new part.
     */
    @JvmStatic
    fun appendToBuilder(
        value: Any?,
        suffix: String,
        builder: StringBuilder
    ): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun concatPair(s1: String, s2: String): String =
        StringBuilder(s1).append(s2).toString()

    @JvmStatic
    fun concatTriple(s1: String, s2: String, s3: String): String =
        StringBuilder(s1).append(s2).append(s3).toString()

    @JvmStatic
    fun concatQuad(s1: String, s2: String, s3: String, s4: String): String =
        StringBuilder(s1).append(s2).append(s3).append(s4).toString()

    /**
     * E.g. a builder holding "x" with 7 and ';' becomes "x7;", and that text is returned.
     */
    @JvmStatic
    fun appendIntChar(builder: StringBuilder, num: Int, ch: Char): String {
        builder.append(num)
        builder.append(ch)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntString(builder: StringBuilder, num: Int, s: String): String {
        builder.append(num)
        builder.append(s)
        return builder.toString()
    }

    @JvmStatic
    fun appendLongString(builder: StringBuilder, num: Long, s: String): String {
        builder.append(num)
        builder.append(s)
        return builder.toString()
    }

    @JvmStatic
    fun appendStrings(builder: StringBuilder, s1: String, s2: String): String {
        builder.append(s1)
        builder.append(s2)
        return builder.toString()
    }

    /**
     * Returns the builder rather than a String so callers can keep appending.
     */
    @JvmStatic
    fun newBuilderIntStrings(num: Int, s0: String, s1: String): StringBuilder =
        StringBuilder(s0).append(num).append(s1)

    @JvmStatic
    fun newBuilder(s: String): StringBuilder =
        StringBuilder().append(s)

    @JvmStatic
    fun newBuilderLongString(s1: String, num: Long, s2: String): StringBuilder =
        StringBuilder(s1).append(num).append(s2)

    @JvmStatic
    fun newBuilderPair(s1: String, s2: String): StringBuilder =
        StringBuilder().append(s1).append(s2)

    @JvmStatic
    fun newBuilderTriple(s1: String, s2: String, s3: String): StringBuilder =
        StringBuilder(s1).append(s2).append(s3)

    /**
     * Создаёт ключи Compose для пяти нативных кодов клавиш. The keys were built and dropped, which
     * has no effect; the app has no Compose and nothing calls this (see README).
     */
    @JvmStatic
    fun checkFiveValues(
        v1: Int,
        v2: Int,
        v3: Int,
        v4: Int,
        v5: Int
    ) {
    }

    /**
     * Добавляет два SurfaceConfig (тип + размер) в один SurfaceCombination.
     */
    @JvmStatic
    fun addSurfaceConfigs(
        type1: SurfaceConfig.ConfigType,
        size1: SurfaceConfig.ConfigSize,
        combination: SurfaceCombination,
        type2: SurfaceConfig.ConfigType,
        size2: SurfaceConfig.ConfigSize
    ) {
        combination.addSurfaceConfig(SurfaceConfig.create(type1, size1))
        combination.addSurfaceConfig(SurfaceConfig.create(type2, size2))
    }

    /**
     * Дописывает сообщение исключения в билдер и выводит его через Log.e(tag, builder.toString()).
     */
    @JvmStatic
    fun logException(
        exception: Exception,
        builder: StringBuilder,
        tag: String
    ) {
        // A null exception message is appended as the text "null".
        builder.append(exception.message)

        // Logs everything already in the builder plus the message, at error level under the given
        // tag.
        Log.e(tag, builder.toString())
    }

    /**
     * Распознаёт pattern: cancel future with OperationCanceledException(message)
     */
    @JvmStatic
    fun failWithCancel(message: String, future: CallbackToFutureAdapter.Completer<*>) {
        // Fails the completer's future, so its listeners receive OperationCanceledException
        // carrying the message.
        future.setException(CameraControl.OperationCanceledException(message))
    }

    @JvmStatic
    fun throwDefinitionError(
        scope: Scope,
        propertyName: String,
        parameters: ParametersHolder,
        details: String
    ): Nothing {
        // A null scope makes this throw a NullPointerException naming propertyName; the next line
        // does the same for parameters, naming details.
        Intrinsics.checkNotNullParameter(scope, propertyName)
        Intrinsics.checkNotNullParameter(parameters, details)
        // throwJavaNpe always throws a NullPointerException, so this function ends by throwing
        // even when both checks pass, as its Nothing return type requires.
        Intrinsics.throwJavaNpe()
        throw NullPointerException()
    }
}
