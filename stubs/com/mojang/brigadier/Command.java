// Stand-in for Brigadier's Command, with its CommandContext.
package com.mojang.brigadier;

public interface Command<S> {
	int SINGLE_SUCCESS = 1;

	int run(CommandContext<S> context);

	record CommandContext<S>(S getSource) {}
}
