package com.ms123.enginesdk.utils
