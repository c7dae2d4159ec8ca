package analytics.aspect

/**
 * Marks an AppCompatActivity method after which PageTableAnalyticsAspect records the page.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class BBPageTableAnalytics
