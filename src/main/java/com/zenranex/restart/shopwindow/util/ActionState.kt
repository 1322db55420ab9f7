/*
 * Maps each preview move to its FlagHelp animation part code.
 */
package com.zenranex.restart.shopwindow.util

/**
 * The five moves of an action pack that the preview popup can play. getType gives the part code
 * of the move, which is what an action pack's animation entries carry as their action.
 */
enum class ActionState {
    STAND, RUN, JUMP, FALL, CLIMB;

    /**
     * Reads only its argument, not the receiver, so STAND.getType(RUN) gives RUN's code; toString
     * turns the FlagHelp value into text.
     */
    fun getType(state: ActionState): String {
        return when (state) {
            STAND -> FlagHelp.ET_Animate_Stand
            RUN -> FlagHelp.ET_Animate_Run
            JUMP -> FlagHelp.ET_Animate_Jump
            FALL -> FlagHelp.ET_Animate_Fall
            CLIMB -> FlagHelp.ET_Animate_Climb
        }.toString()
    }
}
