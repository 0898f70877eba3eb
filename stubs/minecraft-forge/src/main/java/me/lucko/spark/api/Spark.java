// Stand-in for the spark profiler API's Spark interface (spark is not installed here).
package me.lucko.spark.api;

public interface Spark {
}
