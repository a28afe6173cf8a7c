/*
 * Holds one QR code scan with all fields nullable; Gson reads and writes typeCode under the JSON
 * key "type", and toString prints unset fields as null.
 */
package com.dorlenia.personal.model.entities.qr_code

import com.google.gson.annotations.SerializedName

class QrCodeScan {

    //region Properties

    var idUser: Long? = null

    @SerializedName("type")
    var typeCode: Int? = null

    var idPass: String? = null

    var originDate: String? = null

    //endregion

    //region Methods

    override fun toString(): String {
        return String.format("{idUser:%s, typeCode:%s, idPass:%s, originDate:%s}", idUser, typeCode, idPass, originDate)
    }

    //endregion

}
