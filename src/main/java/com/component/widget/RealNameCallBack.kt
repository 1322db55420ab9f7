/*
 * Three-method callback in which each method receives a DialogType and an untyped status. Success
 * adds a nullable IdentityEntity, and failure adds a nullable HttpException.
 */
package com.component.widget

import com.component.model.IdentityEntity
import com.core.retrofit.exception.HttpException

interface RealNameCallBack {
    fun realNameSuccess(dialogType: DialogType,status : Any?,identityEntity: IdentityEntity?)
    fun realNameFailed(dialogType: DialogType,status : Any?,e: HttpException?)
    fun confirmClick(dialogType: DialogType,status : Any?)
}
