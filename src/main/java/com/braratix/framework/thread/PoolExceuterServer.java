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
	private static final ThreadPoolExecutor pool = new ThreadPoolExecutor(100, 200, 60, TimeUnit.SECONDS, queue) ;
	
	public static void execute(Runnable runnable){
		pool.execute(runnable);
	}
	
	public static void execute(Class<?> c,String m,Class<?>[] paps,Object[] args){
		Model m_model = new Model(c, m, paps, args);
		try{
			pool.execute(m_model);			
		}catch(RejectedExecutionException e){
			System.out.println("线程池异常:"+pool.getPoolSize());
			throw e;
		}
	}
	
	private static class Model implements Runnable{
		private Class<?> clazz= null;
		private String method = null;
		private Class<?>[] params = null;
		private Object[] args = null;
		/**
		 * @param c 类
		 * @param m 方法名
		 * @param paps 方法参数类
		 * @param args 方法参数值
		 */
		public Model(Class<?> c,String m,Class<?>[] paps,Object[] args){
			this.clazz = c;
			this.method = m;
			this.params = paps;
			this.args = args;
		}
		@Override
		public void run() {
			try {
				Method m = clazz.getMethod(method, params);
				m.invoke(clazz, args);
			} catch (SecurityException e) {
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
