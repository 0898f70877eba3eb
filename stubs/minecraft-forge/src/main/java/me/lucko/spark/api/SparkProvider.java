// Stand-in for the spark profiler API's SparkProvider: spark is not installed, so get() throws as the real one does then.
package me.lucko.spark.api;

public final class SparkProvider {
    public static Spark get() {
        throw new IllegalStateException("spark has not loaded yet");
    }
}
