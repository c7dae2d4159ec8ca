package analytics.aspect

/**
 * Marks a click handler (first argument a View) whose calls EventAnalyticsAspect reports as an
 * event with these four values.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class BBEventAnalytics(val category: String, val action: String, val label: String, val value: String)
