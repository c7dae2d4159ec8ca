/*
 * After-advice runs when a method annotated with BBPageTableAnalytics finishes, whether it returns
 * or throws. It passes the object that owns the method to AnalyticsManager.initialize as an
 * AppCompatActivity. Any exception is caught and logged.
 */
package analytics.aspect

import analytics.AnalyticsManager
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.annotation.After
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut
import org.aspectj.lang.reflect.MethodSignature

/**
 * 页面打点切面
 */
@Aspect
class PageTableAnalyticsAspect {
    companion object {
        private const val TAG = "PageTableAnalyticsAspect"
    }
    @After("pageTable()")
    fun trackPageView(joinPoint: JoinPoint) {
		try{
			
			val signature = joinPoint.signature as MethodSignature
			val method = signature.method
			//方法上是否包含注解
			if (method.isAnnotationPresent(BBPageTableAnalytics::class.java)) {
				val bbPageTableAnalytics = method?.getAnnotation(BBPageTableAnalytics::class.java)
				bbPageTableAnalytics?.let {
					//方法所属的对象
					val targetObject = joinPoint.target
					// If the target is not an AppCompatActivity, or is null because the method is
					// static, the cast throws and initialize is skipped.
					AnalyticsManager.getInstance().initialize(targetObject as AppCompatActivity)
				}
			}    
		}catch(e:Exception){
			Log.e("Analytics","页面统计异常")
		}
        
    }

    /**
     * Selects execution of any method annotated with BBPageTableAnalytics.
     */
    @Pointcut("execution(@analytics.aspect.BBPageTableAnalytics * *(..))")
    fun pageTable() {
    }

}
