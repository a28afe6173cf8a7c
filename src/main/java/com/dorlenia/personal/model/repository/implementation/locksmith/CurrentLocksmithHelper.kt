/*
 * Keeps one shared holder of the current Locksmith, which is loaded from the local table through
 * LocksmithRepository and returned through the LocksmithModelCallBack methods. The first
 * getInstance call builds the helper and starts the load. The value reaches locsmith later, on the
 * main thread, so reads made right after creation can find it empty. destroy drops both the shared
 * instance and the cached value, so the next getInstance starts a fresh load.
 */
package com.dorlenia.personal.model.repository.implementation.locksmith

import android.content.Context
import android.util.Log

import com.dorlenia.personal.model.base.ModelStatusCode
import com.dorlenia.personal.model.entities.locksmith.Locksmith

class CurrentLocksmithHelper(context: Context) : LocksmithModelCallBack {

    /**
     * Passing this helper as the callback makes repository results arrive in locksmithAnswerBack.
     */
    val locksmithRepository = LocksmithRepository(context,this)
    var locsmith:Locksmith? = null
    companion object {

        private var sharedInstance: CurrentLocksmithHelper? = null

        fun getInstance(context: Context) = sharedInstance ?: synchronized(CurrentLocksmithHelper::class.java) {
                sharedInstance ?: CurrentLocksmithHelper(context).also {
                    sharedInstance = it
                    it.initCurrentLocksmith()
                }
            }
    }
    // devuelve un objeto General modile sing para el acceso al serviciio
    fun getCurrentLocksmith(): Locksmith = locsmith!!
    /**
     * Returns the same value as getCurrentLocksmith, exposed to Java as currentLocksmith(). Like
     * that method, it throws NullPointerException while nothing is loaded, and callers such as the
     * mailbox repositories catch that to use a fallback.
     */
    val currentLocksmith: Locksmith
        @JvmName("currentLocksmith") get() = getCurrentLocksmith()

    fun destroy(){
        Log.i("CurrentLocksmithHelper","destroyed")
        sharedInstance = null
        locsmith =null
    }
    // inicializa un objeto General modile sing para el acceso al servicio
    fun initCurrentLocksmith() {
        if(locsmith==null){
            Log.i("initCurrentLocksmith","//////////////////////////INICIALIZE LocksmithHelper/////////////////////////////////")
            locksmithRepository.getLocksmith(false)
        }
    }

    override fun locksmithAnswerBack(locsmith: Locksmith, status: ModelStatusCode) {
        Log.i("initCurrentLocksmith","//////////////////////////INICIALIZE locksmithAnswerBack/////////////////////////////////")
        Log.i("initCurrentLocksmith","////"+locsmith.toString())
        // A result whose id is null is ignored and any earlier value stays. The status code is not
        // consulted.
        if(locsmith.id!= null){
            this.locsmith = locsmith
        }

    }

    override fun locksmithValidationAnswerBack(locsmith: Locksmith, status: ModelStatusCode) {
    }

    override fun errorLocksmith(message: String) {
    }

}
