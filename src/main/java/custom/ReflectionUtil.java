/*
 * Finds fields and methods by reflection. Each lookup scans the given class's own declared members
 * first, then recurses up the superclass chain, returning the first match or null once it passes
 * the top. Every member it visits is made accessible, whether or not it matches.
 */
package custom;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectionUtil {
	
	public static Field getField(Class<?> owner, String name, Class<?> returnTypeExpected) {
		// Only this overload accepts a null owner, for which it returns null.
		if(owner == null) { return null; }
		for(Field field : owner.getDeclaredFields()) {
			if(field == null) { continue; }
			field.setAccessible(true);
			// A field matches when its type is the expected type or a subtype, so expecting Object
			// matches any reference field.
			if(field.getName().equals(name) && returnTypeExpected.isAssignableFrom(field.getType())) {
				return field;
			}
		}
		if(owner.getSuperclass() != null) {
			return getField(owner.getSuperclass(), name, returnTypeExpected);
		}
		return null;
	}
	
	public static Field getFieldIgnoreCase(Class<?> owner, String name, Class<?> returnTypeExpected) {
		for(Field field : owner.getDeclaredFields()) {
			field.setAccessible(true);
			if(field.getName().equalsIgnoreCase(name) && returnTypeExpected.isAssignableFrom(field.getType())) {
				return field;
			}
		}
		if(owner.getSuperclass() != null) {
			return getFieldIgnoreCase(owner.getSuperclass(), name, returnTypeExpected);
		}
		return null;
	}
	
	/**
	 * Returns the start-th field assignable to the expected type, counting from zero. The count
	 * restarts at zero in each superclass, and the JVM does not guarantee the order of declared
	 * fields.
	 */
	public static Field getField(Class<?> owner, int start, Class<?> returnTypeExpected) {
		int i=0;
		for(Field field : owner.getDeclaredFields()) {
			field.setAccessible(true);
			if(returnTypeExpected.isAssignableFrom(field.getType())) {
				if(i++ == start) {
					return field;
				}
			}
		}
		if(owner.getSuperclass() != null) {
			return getField(owner.getSuperclass(), start, returnTypeExpected);
		}
		return null;
	}
	
	public static Field getField(Class<?> owner, String name) {
		for(Field field : owner.getDeclaredFields()) {
			field.setAccessible(true);
			if(field.getName().equals(name)) {
				return field;
			}
		}
		if(owner.getSuperclass() != null) {
			return getField(owner.getSuperclass(), name);
		}
		return null;
	}
	
	public static Field getField(Class<?> owner, int start) {
		int i=0;
		for(Field field : owner.getDeclaredFields()) {
			field.setAccessible(true);
			if(i++ == start) {
				return field;
			}
		}
		if(owner.getSuperclass() != null) {
			return getField(owner.getSuperclass(), start);
		}
		return null;
	}
	
	/**
	 * When a method is overloaded, whichever declared method of that name comes first is returned.
	 */
	public static Method getMethod(Class<?> owner, String name) {
		for(Method method : owner.getDeclaredMethods()) {
			method.setAccessible(true);
			if(method.getName().equals(name)) {
				return method;
			}
		}
		if(owner.getSuperclass() != null) {
			return getMethod(owner.getSuperclass(), name);
		}
		return null;
	}
	
	public static Method getMethod(Class<?> owner, Class<?> returnType) {
		for(Method method : owner.getDeclaredMethods()) {
			method.setAccessible(true);
			// The return type must be exactly equal, unlike the field lookups, which accept
			// subtypes.
			if(method.getReturnType().equals(returnType)) {
				return method;
			}
		}
		if(owner.getSuperclass() != null) {
			return getMethod(owner.getSuperclass(), returnType);
		}
		return null;
	}


}
