package com.dorlenia.personal.model.repository.api.implementation

/**
 * Estructura del request para el servicio MailOfDay
 */
internal data class MailOfDayRequestStructure(
    /**
     * Catalogo del tipo de servicio que desea consumir
     */
    var categoryId: Int? = null,
    var itemId: Int? = null)
