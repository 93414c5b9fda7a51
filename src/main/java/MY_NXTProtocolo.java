/**
 * Integer codes for the whole program, grouped by the inline comments into queue selectors, sensor
 * operations, motor and program control, sound, system and display operations, per-port motor
 * variants, and reply and error codes. As interface fields they are implicitly public, static and
 * final, so any implementing class can use the names unqualified, and each use is a compile-time
 * constant. A value only has meaning together with the group the reader expects, since several
 * reply codes reuse command numbers.
 */
public interface MY_NXTProtocolo {

   /**
    * Interface constants are inlined where they are used, so changing any value here means
    * recompiling every class that refers to it.
    */
   int LOCAL_QUEUE = 0x01; 
   int REMOTE_QUEUE = 0x00;

   /**
    * Codes run without a gap from 0 to 0x46, so there are no spare numbers in this stretch for a
    * new code.
    */
   int SET_SENSOR = 0;
   int SET_SENSOR_TYPE = 0x1;
   int SET_SENSOR_MODE = 0x2;
   int SET_SENSOR_LIGHT = 0x3;
   int SET_SENSOR_SOUND = 0x4;
   int SET_SENSOR_TOUCH = 0x5;
   int SET_SENSOR_LOWSPEED = 0x6;
   int SET_SENSOR_ULTRASONIC = 0x7;
    int CLEAR_SENSOR = 0x8;
    int RESET_SENSOR = 0x9;
    int READ_SENSOR = 0xA;   // allows direct read
    int READ_SENSOR_US = 0xB;
    int SENSOR_DIGI_PINS_OUTPUT_LEVEL = 0xC;
    int SET_CUSTOM_SENSOR_PERCENT_FULL_SCALE = 0xD;
    int SET_CUSTOM_SENSOR_ACTIVE_STATUS = 0xE;
    int DIGI_PINS_DIRECTION = 0xF;
    int DIGI_PINS_STATUS = 0x10;
    int SENSOR_TYPE = 0x11;
    int SENSOR_MODE = 0x12;
    int SENSOR_RAW = 0x13;
    int SENSOR_NORMALIZED = 0x14;
    int SENSOR_INVALID = 0x15;
    int SENSOR_BOOLEAN = 0x16;
    int CUSTOM_SENSOR_ZERO_OFFSET = 0x17;
    int CUSTOM_SENSOR_PERCENT_FULL_SCALE = 0x18;
    int CUSTOM_SENSOR_ACTIVE_STATUS = 0x19;
    int SENSOR_DIGI_PINS_DIRECTION = 0x1A;
    int SENSOR_DIGI_PINS_STATUS = 0x1B;
    
    // constants for controlling programs and motors
    int ROTATE_MOTORS_SYNC = 0x1C;
    int ROTATE_MOTORS = 0x1D;
    int OFF = 0x1E;
    int OFF_EX = 0x1F;
    int COAST = 0x20;
    /**
     * FLOAT shares 0x20 with COAST, and so does COM_PENDING below; a switch cannot list two of
     * them as case labels, and a received 0x20 cannot be told apart by value alone.
     */
    int FLOAT = 0x20;
    int COAST_EX = 0x21;
    int ON_FWD = 0x22;
    int ON_FWD_EX = 0x23;
    int ON_REV = 0x24;
    int ON_REV_EX = 0x25;
    int ON_FWD_REG = 0x26;
    int ON_FWD_REG_EX = 0x27;
    int ON_REV_REG = 0x28;
    int ON_REV_REG_EX = 0x29;
    int ON_FWD_SYNC = 0x2A;
    int ON_FWD_SYNC_EX = 0x2B;
    int ON_REV_SYNC = 0x2C;
    int ON_REV_SYNC_EX = 0x2D;

    int ROTATE_MOTOR = 0x2E;
    int ROTATE_MOTOR_PID = 0x2F;
    int ROTATE_MOTOR_EX = 0x30;
    int ROTATE_MOTOR_EX_PID = 0x31;

    int RESET_TACHO_COUNT = 0x32;
    int RESET_BLOCK_TACHO_COUNT = 0x33;
    int CLEAR_ROTATION_COUNT = 0x34;
    
    int RESET_ALL_TACHO_COUNTS = 0x35;

    int MOTOR_MODE = 0x36;

    // power related
    int MOTOR_POWER = 0x37;
    int MOTOR_ACTUAL_SPEED = 0x38;
    int MOTOR_TACHO_COUNT = 0x39;
    int MOTOR_TACHO_LIMIT = 0x3A;
    int MOTOR_RUN_STATE = 0x3B;
    int MOTOR_TURN_RATIO = 0x3C;
    int MOTOR_REGULATION = 0x3D;
    int MOTOR_OVERLOAD = 0x3E;
    int MOTOR_REG_P_VALUE = 0x3F;
    int MOTOR_REG_I_VALUE = 0x40;
    int MOTOR_REG_D_VALUE = 0x41;
    int MOTOR_BLOCK_TACHO_COUNT = 0x42;
    int MOTOR_ROTATION_COUNT = 0x43;
    int MOTOR_PWN_FREQ = 0x44;
    
    // control related
    int SET_MOTOR_PWN_FREQ = 0x45;
    int GO = 0x46;
    
    /**
     * The numbers 0x47 to 0x4A are unused, so the tone codes start at 0x4B.
     */
    int PLAY_TONE = 0x4B;
    int PLAY_TONE_EX = 0x4C;
    int PLAY_FILE = 0x4D;
    
    // sound related
    int SOUND_FLAGS = 0x4E;
    int SET_SOUND_FLAGS = 0x4F;
    int SOUND_STATE = 0x50;
    int SET_SOUND_MODULE_STATE = 0x51;
    int SOUND_MODE = 0x52;
    int SET_SOUND_MODE = 0x53;
    int SOUND_FREQUENCY = 0x54;
    int SET_SOUND_FREQUENCY = 0x55;
    int SOUND_DURATION = 0x56;
    int SET_SOUND_DURATION = 0x57;
    int SOUND_SAMPLE_RATE = 0x58;
    int SET_SOUND_SAMPLE_RATE = 0x59;
    int SOUND_VOLUME = 0x5A;
    int SET_SOUND_VOLUME = 0x5B;
    
    int STOP_SOUND = 0x5C;
    
    int POWER_DOWN = 0x5D;
    int WAIT = 0x5E;
    
    int VOLUME = 0x5F;
    int SET_VOLUME = 0x60;
    
    // system
    int BATTERY_LEVEL = 0x61;
    int RECHARGEABLE_BATTERY = 0x62;
    int BATTERY_STATE = 0x63;

    /**
     * 0x65 and 0x67 are skipped among the output codes.
     */
    int NUM_OUT = 0x64;
    
    int TEXT_OUT = 0x66;
    
    int GRAPHIC_OUT = 0x68;
    int GRAPHIC_OUT_EX = 0x69;
    int CIRCLE_OUT = 0x6A;
    int CIRCLE_OUT_EX = 0x6B;
    int LINE_OUT = 0x6C;
    int LINE_OUT_EX = 0x6D;
    int POINT_OUT = 0x6E;
    int POINT_OUT_EX = 0x6F;
    int RECT_OUT = 0x70;
    int RESET_SCREEN = 0x71;
    
    int CLEAR_SCREEN = 0x72;
    int SET_DISPLAY_FLAGS = 0x73;
   
    int DISPLAY_FLAGS = 0x74;
    int DISPLAY_ERASE_MASK = 0x75;
    int SET_DISPLAY_ERASE_MASK = 0x76;
    int DISPLAY_UPDATE_MASK = 0x77;
    int SET_DISPLAY_UPDATE_MASK = 0x78;
    int DISPLAY_DISPLAY = 0x79;
    int SET_DISPLAY_DISPLAY = 0x7A;
    int DISPLAY_TEXT_LINES_CENTER = 0x7B;
    int SET_DISPLAY_TEXT_LINES_CENTER = 0x7C;
    
    // some constants useful for specifying motors
    int ON_FWD2 = 0x80;
    int ON_FWD3 = 0x81;
    int ON_REV2 = 0x82;
    int ON_REV3 = 0x83;
    int ON_FWD_EX2 = 0x84;
    int ON_FWD_EX3 = 0x85;
    int ON_REV_EX2 = 0x86;
    int ON_REV_EX3 = 0x87;
    
    int MOTOR_TACHO_COUNT2 = 0x8C;
    int MOTOR_TACHO_COUNT3 = 0x8D;
    int MOTOR_BLOCK_TACHO_COUNT2 = 0x8E;
    int MOTOR_BLOCK_TACHO_COUNT3 = 0x8F;
    int MOTOR_ROTATION_COUNT2 = 0x90;
    int MOTOR_ROTATION_COUNT3 = 0x91;


    // const for desared reply
    int COM_PENDING = 0x20;
    int QUEUE_EMPTY = 0x40;
    
    int NO_FREE_MEM = 0xDE;
    
    // opcode errors
    int REQUEST_FAIL = 0xBD;
    int OPCODE_UNKNOWN = 0xBE;
    int INSANE_PACKET = 0xBF;
    int DATA_OUT_OF_RANGE = 0xC0;
    // file errors
    int COM_ERROR = 0xDD;
    
    int NOT_VALID1 = 0xDF;
    int NOT_VALID2 = 0xE0;
    int NO_ACTIVE = 0xEC;
    int ILEGAL_SIZE = 0xED;
    int ILEGAL_MAILBOX = 0xEE;
    int FIELD_INVALID = 0xEF;
    int BAD_IN_OUT = 0xF0;
    int NO_MEM = 0xFB;
    /**
     * 0xFF is the largest unsigned byte value and reads as -1 in a Java byte.
     */
    int BAD_ARG = 0xFF;
}
