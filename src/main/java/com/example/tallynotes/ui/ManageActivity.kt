/*
 * Adds nothing to ActivityHost; all of its behaviour is inherited.
 */
package com.example.tallynotes.ui

import base.ActivityHost

class ManageActivity : ActivityHost()
