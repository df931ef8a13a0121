/*
 * Runs work on one shared, static thread pool, either as plain Runnables or as a reflective call
 * named by a class, a method name, parameter types and arguments. The reflective path wraps the
 * request in MethodTask, which looks up and invokes the method on a pool thread. MethodTask only
 * logs failures to standard output, so a caller sees no error except a rejected submission.
 */
package com.braratix.framework.thread;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PoolExceuterServer {
	private static final BlockingQueue<Runnable> queue = new ArrayBlockingQueue<Runnable>(200) ;
	/**
	 * The pool has 100 core threads, at most 200 threads, a 60 s idle timeout and a 200-slot
	 * queue. Once 100 threads are busy, tasks wait in the queue, and extra threads start only when
	 * the queue is full. After that, the 401st concurrent task is rejected with
	 * RejectedExecutionException.
	 */
	private static final ThreadPoolExecutor pool = new ThreadPoolExecutor(100, 200, 60, TimeUnit.SECONDS, queue) ;
	
	public static void execute(Runnable runnable){
		pool.execute(runnable);
	}
	
	public static void execute(Class<?> c,String m,Class<?>[] paramTypes,Object[] args){
		try{
			pool.execute(new MethodTask(c, m, paramTypes, args));			
		}catch(RejectedExecutionException e){
			System.out.println("线程池异常:"+pool.getPoolSize());
			throw e;
		}
	}
	
	private static class MethodTask implements Runnable{
		private Class<?> clazz= null;
		private String method = null;
		private Class<?>[] paramTypes = null;
		private Object[] args = null;
		/**
		 * @param c 类
		 * @param m 方法名
		 * @param paramTypes 方法参数类
		 * @param args 方法参数值
		 */
		public MethodTask(Class<?> c,String m,Class<?>[] paramTypes,Object[] args){
			this.clazz = c;
			this.method = m;
			this.paramTypes = paramTypes;
			this.args = args;
		}
		@Override
		public void run() {
			try {
				Method m = clazz.getMethod(method, paramTypes);
				// The receiver passed to invoke is the Class object, which invoke ignores only for
				// static methods, so the target must be a public static method.
				m.invoke(clazz, args);
			} catch (SecurityException e) {
				// Each failure is logged with the class, the method and the comma-joined
				// arguments, then swallowed.
				String error = "报文异步操作失败: 类："+clazz.getName()+";方法："+method+";参数:";
				for (Object o : args) {
					error += "," + o;
				}
				System.out.println(error + "||" + e.getLocalizedMessage());			
			} catch (NoSuchMethodException e) {
				String error = "报文异步操作失败: 类："+clazz.getName()+";方法："+method+";参数:";
				for (Object o : args) {
					error += "," + o;
				}
				System.out.println(error + "||" + e.getLocalizedMessage());		
			} catch (IllegalArgumentException e) {
				String error = "报文异步操作失败: 类："+clazz.getName()+";方法："+method+";参数:";
				for (Object o : args) {
					error += "," + o;
				}
				System.out.println(error + "||" + e.getLocalizedMessage());	
			} catch (IllegalAccessException e) {
				String error = "报文异步操作失败: 类："+clazz.getName()+";方法："+method+";参数:";
				for (Object o : args) {
					error += "," + o;
				}
				System.out.println(error + "||" + e.getLocalizedMessage());
			} catch (InvocationTargetException e) {
				String error = "报文异步操作失败: 类："+clazz.getName()+";方法："+method+";参数:";
				for (Object o : args) {
					error += "," + o;
				}
				System.out.println(error + "||" + e.getLocalizedMessage());				
			}
		}
	
	}
}
