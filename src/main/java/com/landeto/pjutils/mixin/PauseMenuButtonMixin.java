/*
 * Hooks the end of class_433's initWidgets so that, while showButtonsInPauseMenu is on (default
 * true), two extra buttons are added: one opens DebugInfoScreen with this screen as parent, the
 * other calls method_1490 on the client instance.
 */
package com.landeto.pjutils.mixin;

import com.landeto.pjutils.ConfigurationManager;
import com.landeto.pjutils.DebugInfoScreen;

import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_433.class)
public abstract class PauseMenuButtonMixin extends class_437 {

	/**
	 * Needed only to satisfy class_437's constructor; a mixin is merged into class_433, not
	 * instantiated.
	 */
	protected PauseMenuButtonMixin(class_2561 title) {
		super(title);
	}

	@Inject(at = @At("TAIL"), method = "initWidgets()V")
	private void init(CallbackInfo info) {
		if (ConfigurationManager.getBoolean("showButtonsInPauseMenu", true)) {
			// Two 98-wide buttons side by side with an 8-pixel gap; for width 320 they start at x
			// 58 and x 164, both at y height/4 + 128.
			this.method_37063(new class_4185(this.field_22789 / 2 - 102, this.field_22790 / 4 + 144 - 16, 98, 20, new class_2585("PJUtils"), (button) -> {
				class_310.method_1551().method_1507(new DebugInfoScreen(this, class_310.method_1551().field_1690));
			}));
			this.method_37063(new class_4185(this.field_22789 / 2 + 4, this.field_22790 / 4 + 144 - 16, 98, 20, new class_2585("Close Game"), (button) -> {
				class_310.method_1551().method_1490();
			}));
		}
	}
}
