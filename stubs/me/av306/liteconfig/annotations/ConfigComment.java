// Stand-in for the maker's config library: a setting's comment.
package me.av306.liteconfig.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigComment {
	String value();
}
