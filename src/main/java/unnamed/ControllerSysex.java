/*
 * Builds the system-exclusive message sequences that configure a hardware controller through a
 * MidiOut port. sendInitSysex maps ten primary and ten secondary controls plus three literal
 * control IDs in raw mode, then sends one fixed message. It then sets a series of parameters,
 * where the first group depends on adhocMode, and ends by setting the display mode. sendReset
 * sends the twenty paired mappings and control 48 again with rawMapping false, then a different
 * fixed message. Mapping and parameter messages share one layout: a fixed prefix, a running index
 * from 1, the control or parameter ID, one value, and F7.
 */
package unnamed;

import com.drarovan.extension.api.util.midi.SysexBuilder;
import com.drarovan.extension.controller.api.MidiOut;

public class ControllerSysex
{
   static void sendInitSysex (final MidiOut hardwareOutPort, boolean adhocMode)
   {
      // Reads indices 0 to 9 of all four ControlMap arrays, so each array must hold at least ten
      // entries or this throws ArrayIndexOutOfBoundsException.
      for (int i = 0; i < 10; i++)
      {
         sendMappingSysex (hardwareOutPort, ControlMap.PRIMARY_CONTROL_IDS[i], ControlMap.PRIMARY_CONTROL_TYPES[i], true);
         sendMappingSysex (hardwareOutPort, ControlMap.SECONDARY_CONTROL_IDS[i], ControlMap.SECONDARY_CONTROL_TYPES[i], true);
      }
      // Three more controls are mapped in raw mode by literal ID and type; sendReset remaps only
      // the first of them.
      sendMappingSysex (hardwareOutPort, 48, 7, true);
      sendMappingSysex (hardwareOutPort, 49, 112, true);
      sendMappingSysex (hardwareOutPort, 51, 114, true);

      hardwareOutPort.sendSysex (SysexBuilder.fromHex ("F0 00 20 6B 7F 42 02 00 40 02 7F F7").array ());

      // The six parameters 0x5B, 0x5C, 0x59, 0x58, 0x5A and 0x5D get six values each in adhoc mode
      // and five otherwise. sendSysexValues accepts both lengths.
      if (adhocMode)
      {
         sendSysexValues (hardwareOutPort, 0x5B, new int[]
         {
               0x07, 0x00, 0x05, 0x00, 0x7f, 0x01
         });
         sendSysexValues (hardwareOutPort, 0x5C, new int[]
         {
               0x07, 0x00, 0x04, 0x00, 0x7f, 0x01
         });
         sendSysexValues (hardwareOutPort, 0x59, new int[]
         {
               0x07, 0x00, 0x01, 0x00, 0x7f, 0x01
         });
         sendSysexValues (hardwareOutPort, 0x58, new int[]
         {
               0x07, 0x00, 0x02, 0x00, 0x7f, 0x01
         });
         sendSysexValues (hardwareOutPort, 0x5A, new int[]
         {
               0x07, 0x00, 0x06, 0x00, 0x7f, 0x01
         });
         sendSysexValues (hardwareOutPort, 0x5D, new int[]
         {
               0x07, 0x00, 0x0B, 0x00, 0x7f, 0x01
         });
      }
      else
      {
         sendSysexValues (hardwareOutPort, 0x5B, new int[]
         {
               0x01, 0x00, 0x20, 0x00, 0x7f
         });
         sendSysexValues (hardwareOutPort, 0x5C, new int[]
         {
               0x01, 0x00, 0x21, 0x00, 0x7f
         });
         sendSysexValues (hardwareOutPort, 0x59, new int[]
         {
               0x01, 0x00, 0x22, 0x00, 0x7f
         });
         sendSysexValues (hardwareOutPort, 0x58, new int[]
         {
               0x01, 0x00, 0x14, 0x00, 0x7f
         });
         sendSysexValues (hardwareOutPort, 0x5A, new int[]
         {
               0x01, 0x00, 0x15, 0x00, 0x7f
         });
         sendSysexValues (hardwareOutPort, 0x5D, new int[]
         {
               0x01, 0x00, 0x37, 0x00, 0x7f
         });
      }

      // Ten consecutive parameters, 0x12 to 0x1B, each get five values. In each, the third and
      // fourth values are equal and rise by one from one parameter to the next.
      sendSysexValues (hardwareOutPort, 0x12, new int[]
      {
            0x05, 0x00, 0x16, 0x16, 0x68
      });
      sendSysexValues (hardwareOutPort, 0x13, new int[]
      {
            0x05, 0x00, 0x17, 0x17, 0x69
      });
      sendSysexValues (hardwareOutPort, 0x14, new int[]
      {
            0x05, 0x00, 0x18, 0x18, 0x6A
      });
      sendSysexValues (hardwareOutPort, 0x15, new int[]
      {
            0x05, 0x00, 0x19, 0x19, 0x6B
      });
      sendSysexValues (hardwareOutPort, 0x16, new int[]
      {
            0x05, 0x00, 0x1A, 0x1A, 0x6C
      });
      sendSysexValues (hardwareOutPort, 0x17, new int[]
      {
            0x05, 0x00, 0x1B, 0x1B, 0x6D
      });
      sendSysexValues (hardwareOutPort, 0x18, new int[]
      {
            0x05, 0x00, 0x1C, 0x1C, 0x6E
      });
      sendSysexValues (hardwareOutPort, 0x19, new int[]
      {
            0x05, 0x00, 0x1D, 0x1D, 0x6F
      });
      sendSysexValues (hardwareOutPort, 0x1A, new int[]
      {
            0x05, 0x00, 0x1E, 0x1E, 0x74
      });
      sendSysexValues (hardwareOutPort, 0x1B, new int[]
      {
            0x05, 0x00, 0x1F, 0x1F, 0x75
      });

      // Parameter 0x1C differs from its three neighbours only in having 0x01 as its second value.
      sendSysexValues (hardwareOutPort, 0x1D, new int[]
      {
            0x01, 0x00, 0x2F, 0x00, 0x7f
      });
      sendSysexValues (hardwareOutPort, 0x1C, new int[]
      {
            0x01, 0x01, 0x2E, 0x00, 0x7f
      });
      sendSysexValues (hardwareOutPort, 0x1E, new int[]
      {
            0x01, 0x00, 0x76, 0x00, 0x7f
      });
      sendSysexValues (hardwareOutPort, 0x1F, new int[]
      {
            0x01, 0x00, 0x77, 0x00, 0x7f
      });

      // These parameters come in pairs whose IDs differ by 0x20, such as 0x0B and 0x2B. Each is
      // sent with five values in the same 0x01, 0x00, value, 0x00, 0x7f pattern.
      sendSysexValues (hardwareOutPort, 0x0B, new int[]
      {
            0x01, 0x00, 0x49, 0x00, 0x7f
      });
      sendSysexValues (hardwareOutPort, 0x2B, new int[]
      {
            0x01, 0x00, 0x43, 0x00, 0x7f
      });
      sendSysexValues (hardwareOutPort, 0x0C, new int[]
      {
            0x01, 0x00, 0x4B, 0x00, 0x7f
      });
      sendSysexValues (hardwareOutPort, 0x2C, new int[]
      {
            0x01, 0x00, 0x44, 0x00, 0x7f
      });
      sendSysexValues (hardwareOutPort, 0x0D, new int[]
      {
            0x01, 0x00, 0x4F, 0x00, 0x7f
      });
      sendSysexValues (hardwareOutPort, 0x2D, new int[]
      {
            0x01, 0x00, 0x45, 0x00, 0x7f
      });
      sendSysexValues (hardwareOutPort, 0x0E, new int[]
      {
            0x01, 0x00, 0x48, 0x00, 0x7f
      });
      sendSysexValues (hardwareOutPort, 0x2E, new int[]
      {
            0x01, 0x00, 0x46, 0x00, 0x7f
      });

      sendSysexValues (hardwareOutPort, 0x4B, new int[]
      {
            0x01, 0x00, 0x50, 0x00, 0x7f
      });
      sendSysexValues (hardwareOutPort, 0x6B, new int[]
      {
            0x01, 0x00, 0x57, 0x00, 0x7f
      });
      sendSysexValues (hardwareOutPort, 0x4C, new int[]
      {
            0x01, 0x00, 0x51, 0x00, 0x7f
      });
      sendSysexValues (hardwareOutPort, 0x6C, new int[]
      {
            0x01, 0x00, 0x58, 0x00, 0x7f
      });
      sendSysexValues (hardwareOutPort, 0x4D, new int[]
      {
            0x01, 0x00, 0x52, 0x00, 0x7f
      });
      sendSysexValues (hardwareOutPort, 0x6D, new int[]
      {
            0x01, 0x00, 0x59, 0x00, 0x7f
      });
      sendSysexValues (hardwareOutPort, 0x4E, new int[]
      {
            0x01, 0x00, 0x53, 0x00, 0x7f
      });
      sendSysexValues (hardwareOutPort, 0x6E, new int[]
      {
            0x01, 0x00, 0x5A, 0x00, 0x7f
      });

      sendSysexValues (hardwareOutPort, 0x4F, new int[]
      {
            0x01, 0x00, 0x55, 0x00, 0x7f
      });
      sendSysexValues (hardwareOutPort, 0x6F, new int[]
      {
            0x01, 0x00, 0x5C, 0x00, 0x7f
      });

      // Initialization finishes with sendDisplayMode(false), which sends the second of that
      // method's two fixed messages.
      sendDisplayMode (hardwareOutPort, false);
   }

   /**
    * Sends one of two fixed messages that differ only in the byte before F7.
    */
   static void sendDisplayMode (MidiOut hardwareOutPort, boolean displayShowsNormalEncoderValues)
   {
      if (displayShowsNormalEncoderValues)
         hardwareOutPort.sendSysex ("F0 00 20 6B 7F 42 02 00 40 0D 7F F7");
      else
         hardwareOutPort.sendSysex ("F0 00 20 6B 7F 42 02 00 40 0D 01 F7");
   }

   /**
    * Unlike sendInitSysex, this remaps only control 48 of the literal controls and sends no
    * parameter values or display mode.
    */
   static void sendReset (final MidiOut hardwareOutPort)
   {

      for (int i = 0; i < 10; i++)
      {
         sendMappingSysex (hardwareOutPort, ControlMap.PRIMARY_CONTROL_IDS[i], ControlMap.PRIMARY_CONTROL_TYPES[i], false);
         sendMappingSysex (hardwareOutPort, ControlMap.SECONDARY_CONTROL_IDS[i], ControlMap.SECONDARY_CONTROL_TYPES[i], false);
      }

      sendMappingSysex (hardwareOutPort, 48, 7, false);
      // This fixed message differs from the one sent during initialization only in the byte before
      // F7.
      hardwareOutPort.sendSysex (SysexBuilder.fromHex ("F0 00 20 6B 7F 42 02 00 40 02 01 F7").array ());
   }

   /**
    * Sends each value as its own message, numbered from 1 in the order given.
    */
   static void sendSysexValues (MidiOut hardwareOutPort, int paramID, int[] sysValues)
   {
      // The length check runs only with assertions enabled; otherwise any length is sent, one
      // message per value.
      assert AssertSupport.holds (sysValues.length == 5 || sysValues.length == 6);
      // The index byte starts at 1 and rises by one per value. Example: paramID 0x0B with {0x01,
      // 0x00, 0x49, 0x00, 0x7f} sends five messages whose index, ID and value bytes are (1, 0x0B,
      // 0x01), (2, 0x0B, 0x00), (3, 0x0B, 0x49), (4, 0x0B, 0x00) and (5, 0x0B, 0x7f).
      int i = 0x01;
      for (int sysValue : sysValues)
         hardwareOutPort.sendSysex (SysexBuilder.fromHex ("F0 00 20 6B 7F 42 02 00").addByte (i++).addByte (paramID)
               .addByte (sysValue).addHex ("F7").array ());
   }

   /**
    * Sends a mapping for one control as five numbered messages.
    *
    * @param hardwareOutPort the port to send to
    * @param controlID the control to map
    * @param controlType sent as the third value
    * @param rawMapping selects 0x02 instead of 0x01 as the first value
    */
   static void sendMappingSysex (MidiOut hardwareOutPort, int controlID, int controlType, boolean rawMapping)
   {

      // Example: rawMapping true with controlType 7 sends the values 0x02, 0x00, 7, 0x00, 0x7F
      // under indices 1 to 5.
      int mode = rawMapping ? 0x02 : 0x01;

      int[] sysValues = new int[]
      {
            mode, 0x00, controlType, 0x00, 0x7F
      };
      {
         // Repeats the layout of sendSysexValues with controlID in the ID position, so one mapping
         // is always five messages with the same prefix as parameter messages.
         int i = 0x01;

         for (int sysValue : sysValues)
            hardwareOutPort.sendSysex (SysexBuilder.fromHex ("F0 00 20 6B 7F 42 02 00").addByte (i++).addByte (controlID)
                  .addByte (sysValue).addHex ("F7").array ());

      }
   }

}
