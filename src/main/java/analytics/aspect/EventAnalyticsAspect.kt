/*
 * Around-advice intercepts every execution of a method annotated with BBEventAnalytics. It reads
 * the annotation's category, action, label and value and sends them through AnalyticsManager,
 * using the context of the method's first argument cast to View. The intercepted method then runs.
 */
package analytics.aspect

import analytics.AnalyticsManager
import android.util.Log
import android.view.View
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut
import org.aspectj.lang.reflect.MethodSignature

/**
 * 事件统计的Aspect切面
 *
 */
@Aspect
class EventAnalyticsAspect {
    companion object {
        private const val TAG = "EventAnalyticsAspect"
    }
	
    @Around("eventAnalytics()")
    fun trackEvent(joinPoint: ProceedingJoinPoint) {
		try{

        val signature = joinPoint.signature as MethodSignature
        val method = signature.method

        if (method.isAnnotationPresent(BBEventAnalytics::class.java)) {
            val bbEventAnalytics =method?.getAnnotation(BBEventAnalytics::class.java)

            bbEventAnalytics?.let {
                // A method with no arguments, or whose first argument is not a View, throws here;
                // the catch only logs it and no event is sent.
                val view = joinPoint.args[0] as View
                val mContext = view.context
                AnalyticsManager.getInstance().sendEvent(
                    mContext,
                    it.category,
                    it.action,
                    it.label,
                    it.value
                )
            }
        }
		}catch(e:Exception){
			Log.e("Analytics","事件统计异常")
		}
        // Proceeding after the try means a failed cast or send still runs the annotated method.
        joinPoint.proceed()
    }

    /**
     * Matches execution of any method carrying BBEventAnalytics, whatever its return type, name or
     * parameters.
     */
    @Pointcut("execution(@analytics.aspect.BBEventAnalytics * *(..))")
    fun eventAnalytics() {
    }
}
